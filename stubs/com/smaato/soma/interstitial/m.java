// Stand-in for Smaato's interstitial listener: ready (b), landing page (c), close (d), failed (e), show (f).
package com.smaato.soma.interstitial;

public interface m {
    void b();

    void c();

    void d();

    void e();

    void f();
}

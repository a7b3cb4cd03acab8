// Stand-in for Smaato's banner state listener: landing page about to open (a) and close (b).
package com.smaato.soma;

public interface q {
    void a(ha view);

    void b(ha view);
}

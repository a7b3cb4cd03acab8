// Stand-in for Smaato's ad downloader: asks for one ad and answers the listener.
package com.smaato.soma;

public interface d_2 {
    void a(e_2 listener);
}

// Stand-in for Smaato's ad load listener.
package com.smaato.soma;

public interface e_2 {
    void a(d_2 source, La result);
}

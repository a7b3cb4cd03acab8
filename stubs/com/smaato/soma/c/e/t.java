// Stand-in for Smaato's request pipeline: a response parser and a logger.
package com.smaato.soma.c.e;

import com.smaato.soma.c.f.i;
import com.smaato.soma.c.f.j;

public class t implements u {
    final i parser;
    final j logger;

    public t(i parser, j logger) {
        this.parser = parser;
        this.logger = logger;
    }
}

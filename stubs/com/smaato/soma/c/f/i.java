// Stand-in for Smaato's response parser.
package com.smaato.soma.c.f;

public class i {
    final f_2 reader;

    public i(f_2 reader) {
        this.reader = reader;
    }
}

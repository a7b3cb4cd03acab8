// Stand-in for myTarget's internal stat that fires between two positions (bm 0: no end).
package com.my.target;

public class de extends dh {
    private final int from;
    private final int to;

    public de(String type, String url, int from, int to) {
        super(type, url);
        this.from = from;
        this.to = to;
    }

    public int bl() {
        return from;
    }

    public int bm() {
        return to;
    }
}

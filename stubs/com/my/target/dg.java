// Stand-in for myTarget's internal stat sent once the playhead reaches ct().
package com.my.target;

public class dg extends dh {
    private final float at;

    public dg(String type, String url, float at) {
        super(type, url);
        this.at = at;
    }

    public float ct() {
        return at;
    }
}

// Stand-in for myTarget's internal source of a section: the address it came from.
package com.my.target;

public class bz {
    private final String url;

    public bz(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

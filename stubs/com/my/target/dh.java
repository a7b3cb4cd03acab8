// Stand-in for myTarget's internal stat: a type and the address to call.
package com.my.target;

public class dh {
    private final String type;
    private final String url;

    public dh(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

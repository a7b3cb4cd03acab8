// Stand-in for myTarget's internal error report, logged when sent.
package com.my.target;

import android.content.Context;

public class dq {
    private final String name;
    private String message = "";
    private int slotId;
    private String url = "";

    private dq(String name) {
        this.name = name;
    }

    public static dq R(String name) {
        return new dq(name);
    }

    public dq S(String message) {
        this.message = message;
        return this;
    }

    public dq z(int slotId) {
        this.slotId = slotId;
        return this;
    }

    public dq T(String url) {
        this.url = url;
        return this;
    }

    public void q(Context context) {
        ah.a(name + ": " + message + " slot " + slotId + " " + url);
    }
}

// Stand-in for myTarget's internal section response: its banners and raw JSON.
package com.my.target;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class dc extends cv {
    private final List<cq> banners = new ArrayList<>();
    private final JSONObject raw;
    private final boolean fromCache;

    public dc(JSONObject raw, boolean fromCache) {
        this.raw = raw;
        this.fromCache = fromCache;
    }

    public boolean aX() {
        return fromCache;
    }

    public JSONObject cg() {
        return raw;
    }

    public List<cq> bW() {
        return banners;
    }
}

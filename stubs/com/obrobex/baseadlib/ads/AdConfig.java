// Stand-in for the ad mediation library's AdConfig: one network's unit id and its extra params.
package com.obrobex.baseadlib.ads;

import android.os.Bundle;

public class AdConfig {
    private final String id;
    private final Bundle params = new Bundle();

    public AdConfig(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Bundle getParams() {
        return params;
    }
}

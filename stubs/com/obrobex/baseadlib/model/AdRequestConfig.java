// Stand-in for the ad mediation library's AdRequestConfig: an AdConfig built for one list entry.
package com.obrobex.baseadlib.model;

import android.os.Bundle;

import com.obrobex.baseadlib.ads.AdConfig;

public class AdRequestConfig extends AdConfig {

    public AdRequestConfig() {
        super(null);
    }

    public AdRequestConfig(String id) {
        super(id);
    }

    public Bundle getExtras() {
        return getParams();
    }
}

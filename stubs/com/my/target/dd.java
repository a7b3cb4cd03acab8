// Stand-in for myTarget's internal banner response: its banner or mediation banner, and html.
package com.my.target;

import org.json.JSONObject;

public class dd extends cv {
    private cr banner;
    private ct mediationBanner;
    private String html;
    private JSONObject rawData;

    public static dd cn() {
        return new dd();
    }

    public void a(cr banner) {
        this.banner = banner;
    }

    public void a(ct mediationBanner) {
        this.mediationBanner = mediationBanner;
    }

    public cr cq() {
        return banner;
    }

    public ct bL() {
        return mediationBanner;
    }

    public void L(String html) {
        this.html = html;
    }

    public void c(JSONObject rawData) {
        this.rawData = rawData;
    }
}

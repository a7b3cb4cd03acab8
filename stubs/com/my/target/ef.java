// Stand-in for myTarget's internal mediation section parser.
package com.my.target;

import android.content.Context;

import org.json.JSONObject;

public class ef {

    public interface a_2 {
    }

    public static ef a(a_2 parser, bz source, com.my.target.a_2 config, Context context) {
        return new ef();
    }

    public ct f(JSONObject mediation) {
        ct banner = new ct(mediation.optJSONArray("networks"));
        return banner.bH() ? banner : null;
    }
}

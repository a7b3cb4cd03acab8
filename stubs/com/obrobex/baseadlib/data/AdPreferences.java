// Stand-in for the ad mediation library's AdPreferences: its preferences and the stored config.
package com.obrobex.baseadlib.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The server's config JSON as last stored, or "" while none is.
     */
    public static String getRemoteConfig(Context context) {
        return getPreferences(context).getString("remote_config", "");
    }
}

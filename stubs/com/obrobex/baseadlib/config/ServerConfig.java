// Stand-in for the ad mediation library's ServerConfig: the stored server config JSON.
package com.obrobex.baseadlib.config;

import android.content.Context;

import com.obrobex.baseadlib.data.AdPreferences;

public class ServerConfig {

    public static String getConfig(Context context) {
        return AdPreferences.getRemoteConfig(context);
    }
}

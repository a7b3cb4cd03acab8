// Stand-in for the ad mediation library's RemoteConfig: string values of the stored config.
package com.obrobex.baseadlib.config;

import android.content.Context;

import com.obrobex.baseadlib.data.AdPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {

    public static String getString(Context context, String key, String defaultValue) {
        try {
            return new JSONObject(AdPreferences.getRemoteConfig(context)).optString(key, defaultValue);
        } catch (JSONException e) {
            return defaultValue;
        }
    }
}

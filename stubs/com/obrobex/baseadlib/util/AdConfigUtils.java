// Stand-in for the ad mediation library's AdConfigUtils: per-position values of the stored config.
package com.obrobex.baseadlib.util;

import android.content.Context;

import com.obrobex.baseadlib.data.AdPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the account type, and for each position key its filters and no-click area; "" (no
 * filter) and account 0 when the config has none.
 */
public class AdConfigUtils {

    public static int getAccountType(Context context) {
        return config(context).optInt("account_type", 0);
    }

    public static String getBannerFilter(Context context, String positionKey) {
        return positionValue(context, positionKey, "banner_filter");
    }

    public static String getNativeFilter(Context context, String positionKey) {
        return positionValue(context, positionKey, "native_filter");
    }

    public static String getInterstitialFilter(Context context, String positionKey) {
        return positionValue(context, positionKey, "interstitial_filter");
    }

    public static String getNoClickArea(Context context, String positionKey) {
        return positionValue(context, positionKey, "no_click_area");
    }

    private static String positionValue(Context context, String positionKey, String name) {
        JSONObject position = config(context).optJSONObject(positionKey);
        return position == null ? "" : position.optString(name, "");
    }

    private static JSONObject config(Context context) {
        try {
            return new JSONObject(AdPreferences.getRemoteConfig(context));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

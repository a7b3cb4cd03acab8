// Stand-in for myTarget's internal banner parser: reads a banner's type, view type and images.
package com.my.target;

import android.content.Context;

import com.my.target.common.models.ImageData;

import org.json.JSONObject;

public class ek {

    public static ek j(bz source, a_2 config, Context context) {
        return new ek();
    }

    /**
     * False when the banner has no type.
     */
    public boolean a(JSONObject json, cr banner, String mraidJs) {
        banner.type = json.optString("type");
        banner.getViewSettings().viewType = json.optString("viewType");
        banner.icon = image(json.optString("iconLink"));
        banner.image = image(json.optString("imageLink"));
        return !banner.type.isEmpty();
    }

    private static ImageData image(String url) {
        return url.isEmpty() ? null : new ImageData(url);
    }
}

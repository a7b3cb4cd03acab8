/*
 * Parses JSON responses for HTML banners into a dd response. The string overload reads
 * html_wrapper and mraid.js into fields, picks the object keyed by the config's format, and builds
 * a cr banner from its first entry. When that object is absent, it may fall back to a mediation
 * block parsed through ef. The JSONObject overload first wraps a single banner into the same
 * format-keyed shape. Both overloads end in the private a, which rejects banners of view type html
 * when no wrapper was read.
 */
package com.my.target;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad parser responsible for parsing HTML banner ad response.
 */
public class af extends c_2<dd> implements ef.a_2 {

    private String mraidJs;
    /**
     * Set only by the string overload, and its value carries over to later calls on the same
     * instance.
     */
    private String v;

    private af() {
    }

    public static c_2<dd> f() {
        return new af();
    }

    @Override
    public cv a(final JSONObject jsonObject, final bz sectionSource, final a_2 adConfig, final Context context) {
        JSONObject oldFormatJson;
        try {
            // Builds {format: {banners: [jsonObject]}} so that the html path can store a root
            // shaped like a full response.
            JSONArray bannersArray = new JSONArray();
            bannersArray.put(jsonObject);
            JSONObject typeObject = new JSONObject();
            typeObject.put("banners", bannersArray);
            oldFormatJson = new JSONObject();
            oldFormatJson.put(adConfig.getFormat(), typeObject);
        } catch (JSONException e) {
            return null;
        }
        dd bannerResponse = dd.cn();
        cr bannerData = a(jsonObject, bannerResponse, oldFormatJson, sectionSource, adConfig, context);
        if (bannerData == null) {
            return null;
        }
        bannerResponse.a(bannerData);
        return bannerResponse;
    }

    @Override
    public dd a(String data, bz sectionSource, dd target, a_2 adConfig, Context context) {
        JSONObject jsonObject = a(data, context);
        if (jsonObject == null) {
            return null;
        }
        if (target == null) {
            target = dd.cn();
        }
        if (jsonObject.has("html_wrapper")) {
            v = jsonObject.optString("html_wrapper");
            // Removed after reading, so the root later stored through target.c no longer contains
            // it.
            jsonObject.remove("html_wrapper");
        }

        mraidJs = jsonObject.optString("mraid.js");

        JSONObject typeObject = jsonObject.optJSONObject(adConfig.getFormat());
        //could be HTML ad inside mediation
        if (typeObject == null) {
            if (adConfig.isMediationEnabled()) {
                JSONObject mediationJson = jsonObject.optJSONObject("mediation");
                if (mediationJson != null) {
                    // The mediation result is used only when ef returns a banner; otherwise this
                    // call returns null.
                    ct mediationBanner = ef.a(this, sectionSource, adConfig, context).f(mediationJson);
                    if (mediationBanner != null) {
                        target.a(mediationBanner);
                        return target;
                    }
                }
            }
            return null;
        }
        JSONArray jsonArray = typeObject.optJSONArray("banners");

        if (jsonArray != null && jsonArray.length() > 0) {
            el.cQ().a(typeObject, target);
            if (jsonArray.length() > 0) {
                // Only the first banner is parsed; any others in the array are ignored.
                JSONObject bannerObject = jsonArray.optJSONObject(0);
                if (bannerObject != null) {
                    cr bannerData = a(bannerObject, target, jsonObject, sectionSource, adConfig, context);
                    if (bannerData != null) {
                        target.a(bannerData);
                        return target;
                    }
                }
            }
        }
        return null;
    }

    private cr a(JSONObject jsonObject, dd target, JSONObject rootJson,
                 bz sectionSource, a_2 adConfig, Context context) {
        ek sectionParser = ek.j(sectionSource, adConfig, context);
        cr bannerData = cr.newBanner();
        if (!sectionParser.a(jsonObject, bannerData, mraidJs)) {
            return null;
        }
        String viewType = bannerData.getViewSettings().bo();
        if ("html".equals(viewType)) {
            // An html view needs the wrapper; without it, the error goes through the dq chain with
            // the slot ID and source URL, and null is returned.
            if (v == null) {
                dq.R("Required field").S("Section has no HTML_WRAPPER field, " +
                        "required for viewType = html").z(adConfig.getSlotId()).T(sectionSource.getUrl()).q(context);
                return null;
            }
            target.L(v);
            target.c(rootJson);
        }

        return bannerData;
    }


}

// Stand-in for myTarget's internal base of the ad response parsers.
package com.my.target;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class c_2<T extends cv> {

    public abstract cv a(JSONObject json, bz source, a_2 config, Context context);

    public abstract T a(String data, bz source, T target, a_2 config, Context context);

    /**
     * The response text as JSON, or null when it is not JSON.
     */
    protected JSONObject a(String data, Context context) {
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            ah.a("unable to parse response: " + e.getMessage());
            return null;
        }
    }
}

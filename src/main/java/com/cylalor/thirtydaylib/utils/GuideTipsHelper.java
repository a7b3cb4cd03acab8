package com.cylalor.thirtydaylib.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The exercises' names and how-to texts, by exercise id, from the asset "exercises" (a JSON array
 * of {id, name, description, unit, image} objects), read once.
 */
public class GuideTipsHelper {

    private static Map<Integer, String> names;
    private static Map<Integer, String> descriptions;

    public static synchronized void init(Context context) {
        if (names != null) {
            return;
        }
        names = new HashMap<>();
        descriptions = new HashMap<>();
        String json = ThirtyDayUtils.loadEncryptedAsset(context, "exercises");
        // A malformed entry ends the reading; the exercises read before it are kept.
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject exercise = array.getJSONObject(i);
                names.put(exercise.getInt("id"), exercise.getString("name"));
                descriptions.put(exercise.getInt("id"), exercise.getString("description"));
            }
        } catch (Exception e) {
            AnalyticsTracker.sendException(context, "GuideTipsHelper-init", e, false);
            e.printStackTrace();
        }
    }

    public static Map<Integer, String> getAlternateTips(Context context) {
        init(context);
        return names;
    }

    public static Map<Integer, String> getActionTips(Context context) {
        init(context);
        return descriptions;
    }
}

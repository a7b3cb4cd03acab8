/*
 * Parses the tips asset once into exercises keyed by id and coach tips grouped by exercise id,
 * both held by the single instance that getInstance creates. The constructor does all of the
 * reading. The accessors hand out the stored maps and lists themselves, so every caller sees and
 * can change the same objects.
 */
package com.zj.lib.guidetips;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The exercises and their coach tips, read once from the tips asset.
 */
public class GuideTipsManager {
    static final String ASSET_NAME = "guide_tips.json";

    private static GuideTipsManager instance;

    /**
     * Exercises by id.
     */
    public final Map<Integer, GuideTipItem> exerciseTips = new HashMap<>();
    private final Map<Integer, List<GuideTipInfo>> tips = new HashMap<>();

    private GuideTipsManager(Context context) {
        String data = AssetDecryptor.decrypt(context.getAssets(), ASSET_NAME);
        // An asset that could not be read leaves both maps empty. getInstance still caches this
        // instance, so no later call reads the asset again.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // A JSONException stops parsing where it occurs but keeps whatever was already stored. For
        // example, a bad third exercise leaves the first two exercises and no tips.
        try {
            JSONObject root = new JSONObject(data);
            JSONArray exercises = root.getJSONArray("exercises");
            for (int i = 0; i < exercises.length(); i++) {
                JSONObject json = exercises.getJSONObject(i);
                GuideTipItem item = new GuideTipItem();
                // id and name are required, since getInt and getString throw when they are absent;
                // the opt fields default to "" or false. A repeated id replaces the earlier item.
                item.id = json.getInt("id");
                item.name = json.getString("name");
                item.introduce = json.optString("introduce");
                item.unit = json.optString("unit");
                item.alternation = json.optBoolean("alternation");
                item.videoUrl = json.optString("videoUrl");
                item.shortRest = json.optBoolean("shortRest");
                exerciseTips.put(item.id, item);
            }
            JSONArray tipList = root.getJSONArray("tips");
            for (int i = 0; i < tipList.length(); i++) {
                JSONObject json = tipList.getJSONObject(i);
                GuideTipInfo tip = new GuideTipInfo(json.getInt("id"), json.getString("text"));
                int actionId = json.getInt("actionId");
                // Tips are appended per actionId in the order they appear in the asset.
                if (!tips.containsKey(actionId)) {
                    tips.put(actionId, new ArrayList<>());
                }
                tips.get(actionId).add(tip);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static synchronized GuideTipsManager getInstance(Context context) {
        if (instance == null) {
            instance = new GuideTipsManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Tips by exercise id.
     */
    public Map<Integer, List<GuideTipInfo>> getAllTips() {
        return tips;
    }

    /**
     * The exercise's tips, empty when it has none.
     */
    public List<GuideTipInfo> getTipsForAction(int actionId) {
        List<GuideTipInfo> list = tips.get(actionId);
        // The empty list is new on each call and is not stored, so adding to it changes nothing
        // here.
        return list != null ? list : new ArrayList<>();
    }
}

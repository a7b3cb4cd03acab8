package com.cylalor.thirtydaylib.utils;

import android.content.Context;

import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The exercises' names and how-to texts, by exercise id, from the tips data, read once.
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
        for (GuideTipItem item : GuideTipsManager.getInstance(context).exerciseTips.values()) {
            names.put(item.id, item.name);
            descriptions.put(item.id, item.introduce);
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

/*
 * Copies each exercise's videoUrl and introduce text out of GuideTipsManager into two maps keyed
 * by exercise id. The maps are built on the first call to any method here, and every later call
 * returns those same map objects.
 */
package com.cylalor.thirtydaylib.utils;

import android.content.Context;

import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The exercises' video links and how-to texts, by exercise id, from the tips data, read once.
 */
public class GuideTipsHelper {

    private static Map<Integer, String> videoUrls;
    private static Map<Integer, String> descriptions;

    public static synchronized void init(Context context) {
        // Both maps are filled together, so this one null check covers them. A first build that
        // found no exercises is never retried.
        if (videoUrls != null) {
            return;
        }
        videoUrls = new HashMap<>();
        descriptions = new HashMap<>();
        for (GuideTipItem item : GuideTipsManager.getInstance(context).exerciseTips.values()) {
            videoUrls.put(item.id, item.videoUrl);
            descriptions.put(item.id, item.introduce);
        }
    }

    public static Map<Integer, String> getAlternateTips(Context context) {
        init(context);
        return videoUrls;
    }

    public static Map<Integer, String> getActionTips(Context context) {
        init(context);
        return descriptions;
    }
}

package com.cylalor.thirtydaylib.db;

import android.content.Context;

import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.model.ExerciseEntry;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.model.RangePair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The exercises' pictures and texts and the levels' names and images. An exercise's animation is
 * the frames in the asset folder actions/&lt;id&gt; (0.png, 1.png ...; icon.png is its still
 * picture), each shown FRAME_DELAY ms; frame lists are kept in AppSettings once read.
 */
public class WorkoutResources {

    private static final String ACTIONS_DIR = "actions";

    private static final int FRAME_DELAY = 500;

    /**
     * This returns the manager's own map, not a copy, so every caller sees changes made to it.
     */
    public static Map<Integer, GuideTipItem> getGuideTips(Context context) {
        return GuideTipsManager.getInstance(context).exerciseTips;
    }

    /**
     * The frames of one exercise as (asset path, delay) entries; an exercise without pictures has
     * none.
     */
    public static ExerciseList getImageUris(Context context, int actionId) {
        // A list is cached even when it is empty, for example after a failed read. A missing or
        // unreadable folder is therefore not listed again while the cache holds it.
        HashMap<Integer, ExerciseList> cache = AppSettings.getInstance().workoutInfoMap;
        ExerciseList frames = cache.get(actionId);
        if (frames != null) {
            return frames;
        }
        List<ExerciseEntry> entries = new ArrayList<>();
        String dir = ACTIONS_DIR + "/" + actionId;
        try {
            String[] names = context.getAssets().list(dir);
            // Frames sort by number, so 10.png comes after 9.png rather than after 1.png. Names
            // that are not numbers go last, and equal numbers fall back to name order.
            Arrays.sort(names, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    int byNumber = Integer.compare(frameNumber(a), frameNumber(b));
                    return byNumber != 0 ? byNumber : a.compareTo(b);
                }
            });
            for (String name : names) {
                if (!name.equals("icon.png")) {
                    entries.add(new ExerciseEntry(dir + "/" + name, FRAME_DELAY));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        frames = new ExerciseList(entries);
        cache.put(actionId, frames);
        return frames;
    }

    private static int frameNumber(String name) {
        int dot = name.indexOf('.');
        try {
            // "12.png" gives 12, and a name without a dot is parsed whole. Anything that is not a
            // number, such as "icon.png", gives Integer.MAX_VALUE.
            return Integer.parseInt(dot < 0 ? name : name.substring(0, dot));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    public static Map<Integer, ExerciseList> getImageUriMap(Context context, List<RangePair> items) {
        Map<Integer, ExerciseList> map = new HashMap<>();
        for (RangePair item : items) {
            // Items with the same id share one entry.
            map.put(item.first, getImageUris(context, item.first));
        }
        return map;
    }

    /**
     * Reads the frame lists of every exercise ahead, so the lists and the player open without
     * waiting.
     */
    public static void cacheAllImageUri(Context context) {
        try {
            for (String id : context.getAssets().list(ACTIONS_DIR)) {
                // A folder name that is not a number ends the loop at that point. The folders
                // listed after it are not read ahead, but they are still read on first use.
                getImageUris(context, Integer.parseInt(id));
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The plan's levels are the first category's names, joined by underscores in td_level_name.
     */
    public static String getLevelName(Context context, int level) {
        String[] names = context.getResources().getStringArray(R.array.td_level_name)[0].split("_");
        // Any level outside the list, including a negative one, gives an empty name.
        return level >= 0 && level < names.length ? names[level] : "";
    }

    public static int getHeaderImage(int level) {
        // Every level other than 1 and 2 gets the first banner, including negative levels.
        switch (level) {
            case 1:
                return R.drawable.image_level_banner_02;
            case 2:
                return R.drawable.image_level_banner_03;
            default:
                return R.drawable.image_level_banner_01;
        }
    }

    public static int getFooterImage(int level) {
        switch (level) {
            case 1:
                return R.drawable.cover_level_2;
            case 2:
                return R.drawable.cover_level_3;
            default:
                return R.drawable.cover_level_1;
        }
    }
}

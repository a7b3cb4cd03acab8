package com.cylalor.thirtydaylib.utils;

import android.content.Context;

/**
 * Which plan levels the user has started and finished, one bit per level; a level shows its
 * progress once started, and reset clears both.
 */
public class LevelUtils {

    private static boolean hasBit(Context context, String key, int level) {
        // Level n is bit n, so only levels 0 to 31 have a bit of their own. Levels 0 and 2 started
        // store 5.
        return (AppPrefs.getInt(context, key, 0) & (1 << level)) != 0;
    }

    private static void setBit(Context context, String key, int level) {
        // OR keeps the bits already set, so setting a bit twice changes nothing.
        AppPrefs.putInt(context, key, AppPrefs.getInt(context, key, 0) | (1 << level));
    }

    public static void recordStart(Context context, int level) {
        setBit(context, "levels_started", level);
    }

    public static boolean isUnlocked(Context context, int level) {
        return hasBit(context, "levels_started", level);
    }

    public static void recordLevelCompleted(Context context, int level) {
        setBit(context, "levels_finished", level);
    }

    public static boolean isLevelFinished(Context context, int level) {
        return hasBit(context, "levels_finished", level);
    }

    public static void onProgressReset(Context context) {
        AppPrefs.putInt(context, "levels_started", 0);
        AppPrefs.putInt(context, "levels_finished", 0);
    }
}

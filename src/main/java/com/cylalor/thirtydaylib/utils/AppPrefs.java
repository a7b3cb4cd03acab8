/*
 * Typed get and put helpers over one private preference file, plus named keys for user data, the
 * sound and coach tip switches, totals of all finished workouts and counters of the workout in
 * progress. Every named accessor goes through the synchronized get and put methods, which lock on
 * the class. Put methods apply, so the in-memory value changes at once and the disk write follows
 * later; commit methods block until the file is written.
 */
package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings and workout totals, kept in the same preference file as the app's
 * SettingsPrefs, so a key written by one is read by the other.
 */
public class AppPrefs {

    private static SharedPreferences getPrefs(Context context) {
        // Every method opens the file by this name, so renaming it would lose all stored values.
        return context.getSharedPreferences("thirtyDayFit", Context.MODE_PRIVATE);
    }

    public static synchronized boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static synchronized void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static synchronized void commitBoolean(Context context, String key, boolean value) {
        // Used for writes that must reach disk before the process ends, as when analytics is
        // disabled during a crash.
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static synchronized int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static synchronized void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static synchronized void commitInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static synchronized long getLong(Context context, String key, long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static synchronized void putLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static synchronized String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static synchronized void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setUserBirthDate(Context context, long birthDate) {
        // CalorieUtils reads this key with getLong and a default of 0.
        putLong(context, "user_birth_date", birthDate);
    }

    public static boolean isCoachTipEnabled(Context context) {
        // Coach tips stay on until the key is written false.
        return getBoolean(context, "enable_coach_tip", true);
    }

    /**
     * The sound switch is stored muted-side, as SoundPlayer.setMuted writes it.
     */
    public static boolean isSoundOn(Context context) {
        return !getBoolean(context, "sound_muted", false);
    }

    // Totals over all finished workouts, shown by the reports

    public static int getTotalWorkouts(Context context) {
        return getInt(context, "total_workouts", 0);
    }

    public static void incrementTotalWorkouts(Context context) {
        // Reads the count, adds one and writes it back: with nothing stored, the first call writes
        // 1.
        putInt(context, "total_workouts", getTotalWorkouts(context) + 1);
    }

    public static long getTotalTimes(Context context) {
        return getLong(context, "total_exercise_time", 0L);
    }

    public static void addTotalTimes(Context context, long time) {
        putLong(context, "total_exercise_time", getTotalTimes(context) + time);
    }

    public static void addTotalExerciseCount(Context context, int count) {
        // This count has no getter here; its key is read with getInt, with 0 as the default.
        putInt(context, "total_exercise_count", getInt(context, "total_exercise_count", 0) + count);
    }

    // Counters of the workout in progress, reset when the workout player starts

    public static long getExerciseTime(Context context) {
        return getLong(context, "current_exercise_time", 0L);
    }

    public static void setExerciseTime(Context context, long time) {
        putLong(context, "current_exercise_time", time);
    }

    public static void addWorkoutDuringTmp(Context context, long time) {
        // Adds to the stored time of the current workout, e.g. 120000 stored plus 30000 writes
        // 150000; the units are whatever callers pass.
        setExerciseTime(context, getExerciseTime(context) + time);
    }

    public static int getActionCount(Context context) {
        return getInt(context, "current_action_count", 0);
    }

    public static void setActionCount(Context context, int count) {
        putInt(context, "current_action_count", count);
    }

    public static void addActionCount(Context context, int count) {
        // Uses the same read-then-write pattern as the totals; a negative count lowers the stored
        // value.
        setActionCount(context, getActionCount(context) + count);
    }
}

/*
 * Static accessors over the private "thirtyDayFit" preferences file. They offer generic typed
 * getters and putters by key, plus fixed keys for the last height, the last weight and their
 * units. Reads return the given default when a key is absent, and every write uses apply, which
 * updates the in-memory copy at once and saves to disk in the background. Methods marked
 * synchronized share one lock on the class, while the weight and height helpers take no lock.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrobex.firebase_analytics.EventLogger;

/**
 * Used the preference to save some basic data when using the app.
 */
public class SettingsPrefs {
    public static synchronized String getString3(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }


    public static synchronized int getInt3(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static synchronized void putInt3(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static float getLastInputWeight(Context context) {
        // This is the value returned when no weight has been saved yet.
        return getPrefs(context).getFloat("last_input_weight", 143.3f);
    }

    public static int getWeightUnit(Context context) {
        return getPrefs(context).getInt("weight_unit", 0);
    }


    private synchronized static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("thirtyDayFit",Context.MODE_PRIVATE);
    }

    public static synchronized boolean getBoolean3(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static synchronized void putString3(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
    public static synchronized int getIntValue(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static float getLastInputHeight(Context context) {
        return getPrefs(context).getFloat("last_input_height", 0f);
    }
    /**
     * defValue is unboxed when passed to getLong, so a null default throws a NullPointerException.
     */
    public static synchronized Long getLong3(Context context, String key, Long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static synchronized void putBoolean3(Context context, String key, boolean value){
        getPrefs(context).edit().putBoolean(key,value).apply();
    }

    public static void setHeightUnit(Context context, int unit) {
        getPrefs(context).edit().putInt("height_unit", unit).apply();
    }

    public static void setLastInputHeight(Context context, float height) {
        // The height is sent to the event logger as text before it is stored, so every call logs
        // an event even when the value is unchanged.
        EventLogger.logHeight(context, "" + height);
        getPrefs(context).edit().putFloat("last_input_height", height).apply();
    }

    public static synchronized void putLong3(Context context, String key, Long value){
        getPrefs(context).edit().putLong(key,value).apply();
    }

    /**
     * Removes every key in this file, including the enable flags that CrashHandler writes here.
     */
    public static void clearAll(Context context) {
        getPrefs(context).edit().clear().apply();
    }

    public static void setWeightUnit(Context context, int unit) {
        getPrefs(context).edit().putInt("weight_unit", unit).apply();
    }

    public static int getHeightUnit(Context context) {
        // The height unit defaults to 3, unlike the weight unit, which defaults to 0.
        return getPrefs(context).getInt("height_unit", 3);
    }


    public static void setLastInputWeight(Context context, float weight) {
        getPrefs(context).edit().putFloat("last_input_weight", weight).apply();
    }
}

/*
 * Keeps the voice library's settings, as strings and booleans, in one private SharedPreferences
 * file named "ttslib".
 */
package com.zj.lib.tts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The voice library's saved settings.
 */
final class Prefs {

    private Prefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ttslib", Context.MODE_PRIVATE);
    }

    static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * apply changes the in-memory values at once, so a read straight after sees them, and writes
     * the file in the background.
     */
    static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    static void putValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}

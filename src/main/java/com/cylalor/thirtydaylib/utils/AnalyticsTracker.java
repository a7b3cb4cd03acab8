package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.util.Log;

/**
 * Event and exception tracking of the library. The analytics service it reported to is not part
 * of this build, so events go to the log under logTag; once disabled (after a crash in the
 * analytics code) nothing more is sent, also after a restart.
 */
public class AnalyticsTracker {

    /**
     * Set by ThirtyDayConfig.init.
     */
    public static String logTag = "ThirtyDay";

    /**
     * Nothing in this class clears the flag again.
     */
    public static void disable(Context context) {
        // Committed at once, since this runs while the process is going down.
        AppPrefs.commitBoolean(context, "analytics_disabled", true);
    }

    private static boolean isEnabled(Context context) {
        // A null context counts as disabled, so a caller without one sends nothing instead of
        // failing.
        return context != null && !AppPrefs.getBoolean(context, "analytics_disabled", false);
    }

    public static void sendEvent(Context context, String category, String action, String label) {
        if (isEnabled(context)) {
            Log.i(logTag, "event: " + category + " / " + action + " / " + label);
        }
    }

    /**
     * The value follows " = ", e.g. "event: a / b / c = 5".
     */
    public static void sendEvent(Context context, String category, String action, String label, long value) {
        if (isEnabled(context)) {
            Log.i(logTag, "event: " + category + " / " + action + " / " + label + " = " + value);
        }
    }

    /**
     * This overload is chosen only with four strings, the first naming the screen.
     */
    public static void sendEvent(Context context, String screen, String category, String action, String label) {
        if (isEnabled(context)) {
            Log.i(logTag, "event on " + screen + ": " + category + " / " + action + " / " + label);
        }
    }

    public static void sendException(Context context, String where, Throwable throwable, boolean fatal) {
        if (isEnabled(context)) {
            // fatal only adds " (fatal)" to the text. The log level is error either way.
            Log.e(logTag, "exception in " + where + (fatal ? " (fatal)" : ""), throwable);
        }
    }
}

/*
 * Static helpers that turn app actions into analytics calls through FirebaseLogger. Most send a
 * select_content event with a fixed content type and a caller-given item id. The shared listener
 * field is read by FirebaseLogger and EventLogger, which forward events to it when it is set, so
 * it must be assigned before events are logged if a tracker should see them.
 */
package com.obrobex.firebase_analytics;

import android.content.Context;

public class AnalyticsHub {
    /**
     * Null by default; while it is null, events still go to Firebase but reach no tracker.
     */
    public static EventTracker listener;

    public static void logReminderClick(Context context) {
        FirebaseLogger.logSelectContent(context, "reminder", "reminder_click");
    }

    public static void logReminderShow(Context context) {
        FirebaseLogger.logSelectContent(context, "reminder", "reminder_show");
    }

    public static void logReminderSnooze(Context context) {
        FirebaseLogger.logSelectContent(context, "reminder", "reminder_snooze");
    }

    public static void logPageView(Context context, String str) {
        FirebaseLogger.logSelectContent(context, "PV", str);
    }

    public static void logExerciseQuit(Context context, String str) {
        FirebaseLogger.logSelectContent(context, "exercise_quit", str);
    }

    public static void logExerciseSnooze(Context context, String str) {
        FirebaseLogger.logSelectContent(context, "exercise_snooze", str);
    }

    // The three parts are packed into one number as i * 1000000 + i2 * 1000 + i3.
    public static void logLevelEnd(Context context, int i, int i2, int i3) {
        // For example, 2, 5 and 7 give 2005007, sent as a Long under level_name, with success
        // fixed to complete.
        FirebaseLogger.logEventBundle(context, "level_end", new String[]{"level_name", "success"}, new Object[]{Long.valueOf((long) ((i * 1000000) + (i2 * 1000) + i3)), "complete"});
    }

    public static void logExerciseComplete(Context context, String str) {
        FirebaseLogger.logSelectContent(context, "exercise_complete", str);
    }

    /**
     * Sent as its own pay_success event rather than as select_content, so the tracker is not told
     * of it.
     */
    public static void logPaySuccess(Context context, String str) {
        FirebaseLogger.logEventBundle(context, "pay_success", new String[]{"source"}, new Object[]{str});
    }

    public static void logClick(Context context, String str) {
        FirebaseLogger.logSelectContent(context, "click", str);
    }

    /**
     * Generic form, with the caller choosing both content type and item id.
     */
    public static void logEvent(Context context, String str, String str2) {
        FirebaseLogger.logSelectContent(context, str, str2);
    }
}

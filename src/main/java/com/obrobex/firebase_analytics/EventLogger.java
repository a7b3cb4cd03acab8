/*
 * Records user and workout facts as keys of a single auto_analytics event, each call setting one
 * key to a string built from its arguments. Every public method funnels into sendAutoAnalytics,
 * which logs to Firebase through FirebaseLogger and then forwards the same key and value to
 * AnalyticsHub.listener if one is set. Some events carry an empty value, and the index passed to
 * the jump-out and rest-time methods is shifted by one.
 */
package com.obrobex.firebase_analytics;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventLogger {
    public static void logBirthday(Context context, long j) {
        // The epoch-millisecond value is formatted in the device's default time zone, so 0 gives
        // 1970-01-01 in UTC but 1969-12-31 in zones west of it.
        sendAutoAnalytics(context, "birthday", new SimpleDateFormat("yyyy-MM-dd").format(new Date(j)));
    }

    public static void logExerciseComplete(Context context, String str) {
        sendAutoAnalytics(context, "exercise_complete", str);
    }

    public static void logExerciseStart(Context context, String str) {
        sendAutoAnalytics(context, "exercise_start", str);
    }

    public static void logExerciseJumpOut(Context context, String str, int i) {
        // The index is sent one-based, so name a with index 0 gives a_1.
        sendAutoAnalytics(context, "exercise_jump_out", str + "_" + (i + 1));
    }

    public static void logGender(Context context, String str) {
        sendAutoAnalytics(context, "gender", str);
    }

    public static void logHeight(Context context, String str) {
        sendAutoAnalytics(context, "height", str);
    }

    public static void logPayRemoveAds(Context context, String str) {
        sendAutoAnalytics(context, "pay_success_remove_ads", str);
    }

    public static void logWeight(Context context, String str) {
        sendAutoAnalytics(context, "weight", str);
    }

    public static void logShowReport(Context context) {
        sendAutoAnalytics(context, "show_report", "");
    }

    public static void logShowSetting(Context context) {
        sendAutoAnalytics(context, "show_setting", "");
    }

    public static void logFeedBack(Context context, String str) {
        sendAutoAnalytics(context, "feed_back", str);
    }

    public static void logClickInfo(Context context, String str, int i) {
        // Unlike the jump-out and rest-time methods, the index is sent as given, so a with 0 gives
        // a_0.
        sendAutoAnalytics(context, "click_info", str + "_" + i);
    }

    public static void logClickVideo(Context context, String str, int i) {
        sendAutoAnalytics(context, "click_video", str + "_" + i);
    }

    public static void logExerciseAddRestTime(Context context, String str, int i) {
        sendAutoAnalytics(context, "exercise_add_rest_time", str + "_" + (i + 1));
    }

    // Logs the value under the given key of the "auto_analytics" event and forwards it to the tracker, if set.
    private static void sendAutoAnalytics(Context context, String str, String str2) {
        FirebaseLogger.logEventBundle(context, "auto_analytics", new String[]{str}, new Object[]{str2});
        // The tracker still gets the event when FirebaseLogger skipped the Firebase call because
        // of a null context, the disabled flag or the checker.
        EventTracker eventTracker = AnalyticsHub.listener; if (eventTracker != null) {
            eventTracker.trackEvent("auto_analytics", str, str2);
        }
    }

    public static void logFeelLevel(Context context, String str, String str2) {
        sendAutoAnalytics(context, "feel_level", str + "_" + str2);
    }

    public static void logShowIndex(Context context) {
        sendAutoAnalytics(context, "show_index", "");
    }

    public static void logClickRemoveAd(Context context, String str) {
        sendAutoAnalytics(context, "clikc_remove_ad", str);
    }

    public static void logPayFailed(Context context, int i) {
        // The int code is sent as its decimal string, so 7 gives "7".
        sendAutoAnalytics(context, "pay_failed", "" + i);
    }
}

/*
 * Logs named events through AnalyticsHub and, when the debug switch is on, also shows each one as
 * a toast; getFlagValue returns FeatureFlags.getDefaultValue as a string.
 */
package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.content.Context;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.obrobex.firebase_analytics.AnalyticsHub;

public final class EventLogger {

    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static final String getFlagValue(Context context) {
        return String.valueOf(FeatureFlags.getDefaultValue(context));
    }

    public static final void logEvent(Context context,
                                      String name, String value) {
        // Casts context to Activity, so debug logging needs an Activity; runOnUiThread lets
        // logEvent be called from any thread.
        if (DebugUtilsKt.isDebugOpen(context)) {
            ((Activity) context).runOnUiThread(new ToastRunnable(context, name, value));
        }
        AnalyticsHub.logEvent(context, name, value);
    }
}

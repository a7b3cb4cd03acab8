/*
 * Sends events to Firebase Analytics as bundles after three gates: a non-null context, an enable
 * flag read once from the stored remote config, and an optional checker consulted on every call.
 * The flag is cached in a static field the first time logEventBundle runs, so later config changes
 * are not seen in the same process. logSelectContent is the shared path for select_content events
 * and forwards them to AnalyticsHub.listener before any gate applies.
 */
package com.obrobex.firebase_analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public class FirebaseLogger {
    private static EventEnableChecker checker;
    private static Boolean analyticsEnabled;

    public static void setChecker(EventEnableChecker eventEnableChecker) {
        checker = eventEnableChecker;
    }

    public static void logSelectContent(Context context, String str, String str2) {
        EventTracker eventTracker = AnalyticsHub.listener;
        if (eventTracker != null) {
            eventTracker.trackEvent("select_content", str, str2);
        }
        logEventBundle(context, "select_content", new String[]{"content_type", "item_id"}, new String[]{str, str2});
    }

    public static void logEventBundle(Context context, String str, String[] strArr, Object[] objArr) {
        if (context == null) {
            return;
        }
        if (analyticsEnabled == null) {
            analyticsEnabled = Boolean.valueOf(isAnalyticsEnabled(context));
        }
        if (!analyticsEnabled) {
            return;
        }
        EventEnableChecker eventEnableChecker = checker;
        if (eventEnableChecker != null && !eventEnableChecker.isEnabled()) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // Keys and values are paired by index, and values other than String or Long are
            // skipped. A shorter objArr throws inside the try, so no event is sent.
            for (int i = 0; i < strArr.length; i++) {
                if (objArr[i] instanceof String) {
                    bundle.putString(strArr[i], (String) objArr[i]);
                } else if (objArr[i] instanceof Long) {
                    bundle.putLong(strArr[i], ((Long) objArr[i]).longValue());
                }
            }
            FirebaseAnalytics.getInstance(context).logEvent(str, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Enabled unless the stored config sets "enable_FBA" to something other than 1.
    public static boolean isAnalyticsEnabled(Context context) {
        if (context == null) {
            return true;
        }
        String f = com.obrobex.baseadlib.data.AdPreferences.getRemoteConfig(context);
        // An empty config, a missing key or JSON that fails to parse all fall through to enabled.
        if (!f.equals("")) {
            try {
                JSONObject jSONObject = new JSONObject(f);
                if (jSONObject.has("enable_FBA")) {
                    if (jSONObject.getInt("enable_FBA") == 1) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Lets the app switch logging off at run time; it is checked on each logEventBundle call,
     * after the cached flag.
     */
    public interface EventEnableChecker {
        boolean isEnabled();
    }
}

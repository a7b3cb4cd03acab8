/*
 * Gives one lazily created analytics object that the whole process shares, through which callers
 * report events and errors. logEvent passes its arguments unchanged to trackEvent, and trackEvent
 * and trackError have empty bodies, so no call records anything.
 */
package com.dalrarix.lib.analytics;

import android.content.Context;

public class Analytics {
    /**
     * Made on the first getInstance call and reused on every later call; the private constructor
     * leaves getInstance as the only way to get one.
     */
    private static Analytics instance;

    private Analytics() {

    }

    public static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void logEvent(Context context, String category, String event, String label, Long value) {
        trackEvent(context, category, event, label, value);
    }

    public void trackEvent(Context context, String category, String event, String label, Long value) {
    }

    public void trackError(Context context, String screenName, Throwable throwable, boolean isFatal) {

    }
}

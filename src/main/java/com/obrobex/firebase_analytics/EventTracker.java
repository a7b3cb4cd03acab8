/*
 * Receives each forwarded event as event name, key and value strings.
 */
package com.obrobex.firebase_analytics;

public interface EventTracker {
    void trackEvent(final String str, final String str2, final String str3);
}

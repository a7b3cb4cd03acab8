/*
 * Debounced click on the records control: logs the click to both analytics trackers, then opens
 * history through the calendar activity.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

import ixbelia.sixpackabs.absworkout.common.DebouncedClickListener;

class LWCalendarRecordsClickListener extends DebouncedClickListener {
    final LWCalendarActivity activity;

    LWCalendarRecordsClickListener(LWCalendarActivity lWCalendarActivity) {
        this.activity = lWCalendarActivity;
    }

    @Override // ixbelia.sixpackabs.absworkout.common.DebouncedClickListener
    public void onDebouncedClick(View view) {
        // The older tracker takes screen, action and an empty label; the hub gets the screen and
        // action joined by a hyphen.
        AnalyticsTracker.sendEvent(this.activity, "LWCalendarActivity", "点击records", "");
        AnalyticsHub.logClick(this.activity, "LWCalendarActivity-点击records");
        this.activity.openHistory();
    }
}

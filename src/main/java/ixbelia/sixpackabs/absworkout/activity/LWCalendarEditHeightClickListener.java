/*
 * Debounced click on the height edit control: logs the click to both analytics trackers, then
 * opens the activity's weight-height dialog with argument 1.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

import ixbelia.sixpackabs.absworkout.common.DebouncedClickListener;

class LWCalendarEditHeightClickListener extends DebouncedClickListener {
    final LWCalendarActivity activity;

    LWCalendarEditHeightClickListener(LWCalendarActivity lWCalendarActivity) {
        this.activity = lWCalendarActivity;
    }

    @Override // ixbelia.sixpackabs.absworkout.common.DebouncedClickListener
    public void onDebouncedClick(View view) {
        // The older tracker takes screen, action and an empty label; the hub gets the same screen
        // and action joined by a hyphen.
        AnalyticsTracker.sendEvent(this.activity, "LWCalendarActivity", "点击编辑height", "");
        AnalyticsHub.logClick(this.activity, "LWCalendarActivity-点击编辑height");
        this.activity.showWeightHeightDialog(1);
    }
}

/*
 * Handles taps on the calendar title by logging one event to each of two analytics trackers. It
 * does not change the shown month or redraw.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class HistoryTitleClickListener implements View.OnClickListener {
    final HistoryCalendarVH holder;
    final Context context;

    HistoryTitleClickListener(HistoryCalendarVH holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Both trackers get the same screen name and label text, so their reports line up.
        AnalyticsTracker.sendEvent(this.context, "LWHistoryActivity", "点击当前月份", "");
        AnalyticsHub.logClick(this.context, "LWHistoryActivity-点击当前月份");
    }
}

/*
 * Moves the calendar forward one month on a debounced tap. It logs the tap to two analytics
 * trackers, advances the holder's shared selectedTime, then reloads records and redraws through
 * refresh.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

import java.util.Calendar;

import ixbelia.sixpackabs.absworkout.common.DebouncedClickListener;

class NextMonthClickListener extends DebouncedClickListener {
    final HistoryCalendarVH holder;
    final Context context;

    NextMonthClickListener(HistoryCalendarVH holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onDebouncedClick(View v) {
        AnalyticsTracker.sendEvent(this.context, "LWHistoryActivity", "点击下一月", "");
        AnalyticsHub.logClick(this.context, "LWHistoryActivity-点击下一月");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.holder.selectedTime);
        // Field 2 is Calendar.MONTH. Adding one keeps the day of the month but clamps it when the
        // next month is shorter, so day 31 becomes day 30, and the clamped day carries into later
        // moves.
        calendar.add(2, 1);
        this.holder.selectedTime = calendar.getTimeInMillis();
        this.holder.refresh(this.context);
    }
}

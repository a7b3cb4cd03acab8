/*
 * A plain click handler without debouncing or analytics; it sends the user to history through the
 * calendar activity.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

class LWCalendarFinishClickListener implements View.OnClickListener {
    final LWCalendarActivity activity;

    LWCalendarFinishClickListener(LWCalendarActivity lWCalendarActivity) {
        this.activity = lWCalendarActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.openHistory();
    }
}

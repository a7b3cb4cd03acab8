/*
 * SafeClickListener for the start button of LWActionIntroNewActivity: it logs a start event
 * labelled category-level-day and then hands off to the activity's startFromButton.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.common.SafeClickListener;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

class StartClickListener extends SafeClickListener {
    final LWActionIntroNewActivity activity;

    StartClickListener(LWActionIntroNewActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onSafeClick(View view) {
        // The day is logged one-based, so category 1, level 2, day index 0 gives the label 1-2-1.
        AnalyticsTracker.sendEvent(this.activity, "LWActionIntroActivity", "点击start", ThirtyDayUtils.getDefaultValue(this.activity) + "-" + ThirtyDayUtils.getLevelPos(this.activity) + "-" + (ThirtyDayUtils.getDayPos(this.activity) + 1));
        // Both branches do the same thing, so pendingStart does not change what happens here.
        if (this.activity.pendingStart) {
            this.activity.startFromButton();
        } else {
            this.activity.startFromButton();
        }

    }
}

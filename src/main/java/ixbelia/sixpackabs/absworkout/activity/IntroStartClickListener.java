package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.common.SafeClickListener;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

/**
 * Start button of the day intro: logs the day and starts (after an ad, if one shows).
 */
class IntroStartClickListener extends SafeClickListener {
    final LWActionIntroActivity activity;

    IntroStartClickListener(LWActionIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        // The label is default-level-day, with the day counted from 1: day position 0 is logged as
        // "...-1".
        AnalyticsTracker.sendEvent(this.activity, "LWActionIntroActivity", "点击start", ThirtyDayUtils.getDefaultValue(this.activity) + "-" + ThirtyDayUtils.getLevelPos(this.activity) + "-" + (ThirtyDayUtils.getDayPos(this.activity) + 1));
        this.activity.startFromButton();
    }
}

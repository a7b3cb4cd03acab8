/*
 * Handles the intro screen's restart button: it logs an event, resets saved progress, then clicks
 * startText, as the continue button does.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

class RestartClickListener implements View.OnClickListener {
    final LWActionIntroNewActivity activity;

    RestartClickListener(LWActionIntroNewActivity lwActionIntroNewActivity) {
        this.activity = lwActionIntroNewActivity;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHub.logEvent(this.activity, "新instruction页面", "点击restart");
        LWActionIntroNewActivity activity = this.activity;
        // Saves 0 as the progress for the current level and day before the start click, so a
        // restart begins from a stored value of zero.
        ThirtyDayUtils.saveExerciseProgress(activity, ThirtyDayUtils.getLevelPos(activity), ThirtyDayUtils.getDayPos(this.activity), 0);
        this.activity.startText.callOnClick();
    }
}

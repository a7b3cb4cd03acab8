/*
 * Reset button of the level-complete dialog. It logs the click to both analytics trackers, resets
 * the current level and dismisses the dialog, then marks the shared config ready, opens history
 * and finishes the result screen.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.common.ConfirmDialog;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

class ExerciseResultResetClickListener implements View.OnClickListener {
    final ExerciseResultActivity activity;
    final ConfirmDialog dialog;

    ExerciseResultResetClickListener(ExerciseResultActivity exerciseResultActivity, ConfirmDialog confirmDialog) {
        this.activity = exerciseResultActivity;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AnalyticsTracker.sendEvent(this.activity, "结果页", "level完成弹窗点击reset", "");
        AnalyticsHub.logClick(this.activity, "结果页-level完成弹窗点击reset");
        // The level reset completes before the config is marked ready and before the screen
        // changes.
        ThirtyDayUtils.resetCurrentLevel(this.activity);
        this.dialog.dismiss();
        ThirtyDayConfig.getInstance(this.activity).markReady();
        this.activity.openHistoryAndFinish();
    }
}

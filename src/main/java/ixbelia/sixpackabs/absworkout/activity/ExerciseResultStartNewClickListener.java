/*
 * Start-new button of the level-complete dialog. It logs the click to both analytics trackers,
 * dismisses the dialog, marks the shared config ready, then opens history and finishes the result
 * screen without resetting the level.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.common.ConfirmDialog;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class ExerciseResultStartNewClickListener implements View.OnClickListener {
    final ExerciseResultActivity activity;
    final ConfirmDialog dialog;

    ExerciseResultStartNewClickListener(ExerciseResultActivity exerciseResultActivity, ConfirmDialog confirmDialog) {
        this.activity = exerciseResultActivity;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AnalyticsTracker.sendEvent(this.activity, "结果页", "level完成弹窗点击start new", "");
        AnalyticsHub.logClick(this.activity, "结果页-level完成弹窗点击start new");
        // The dialog is dismissed before openHistoryAndFinish ends the activity.
        this.dialog.dismiss();
        ThirtyDayConfig.getInstance(this.activity).markReady();
        this.activity.openHistoryAndFinish();
    }
}

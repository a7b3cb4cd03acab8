/*
 * Handles the cancel button of the level-complete dialog by recording an analytics event and
 * dismissing the dialog, leaving the current level untouched.
 */
package ixbelia.sixpackabs.absworkout;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

class DismissDialogListener implements View.OnClickListener {
    final ShowCompleteDialogTask task;
    DismissDialogListener(ShowCompleteDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.sendEvent(this.task.activity, "LWIndexActivity", "该难度完成后弹窗-点击NO", "");
        this.task.activity.settings.dismiss();
    }
}

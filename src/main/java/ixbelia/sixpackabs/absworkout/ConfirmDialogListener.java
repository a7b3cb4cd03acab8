/*
 * Handles the confirm button of the level-complete dialog: it logs the click, dismisses the
 * dialog, resets the current level and marks the config ready, then rebuilds the day lists and
 * refreshes the adapter and pager.
 */
package ixbelia.sixpackabs.absworkout;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.ThirtyDayConfig;

class ConfirmDialogListener implements View.OnClickListener {
    final ShowCompleteDialogTask task;

    ConfirmDialogListener(ShowCompleteDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.sendEvent(task.activity, "LWIndexActivity", "该难度完成后弹窗-点击YES", "");
        task.activity.settings.dismiss();

        ThirtyDayUtils.resetCurrentLevel(task.activity);
        ThirtyDayConfig.getInstance(task.activity).markReady();

        // Day lists are reloaded before the adapter update so that dayItems and dayIds already
        // hold the data after the reset.
        task.activity.loadDayLists();
        task.activity.adapter.updateData(task.activity.dayItems, task.activity.dayIds);
        task.activity.updatePager();
    }
}

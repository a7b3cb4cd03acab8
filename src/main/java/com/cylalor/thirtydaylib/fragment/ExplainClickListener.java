/*
 * Handles taps on the exercise explanation control. It logs the click under a workout label built
 * from the saved level and day plus the current action index, sets the owner's state to 11 and
 * opens the default exercise info.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

class ExplainClickListener implements View.OnClickListener {
    final ActionFragment2 owner;

    ExplainClickListener(final ActionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A detached owner has no activity for the loggers, so the tap is ignored entirely.
        if (!owner.isAdded()) {
            return;
        }
        EventLogger.logClickInfo(
                owner.getActivity(), AnalyticsLabels.getWorkoutLabel(owner.getActivity(),
                        ThirtyDayUtils.getLevelPos(owner.getActivity()),
                        ThirtyDayUtils.getDayPos(owner.getActivity())
                ),
                owner.actionData.index
        );
        AnalyticsTracker.sendEvent(owner.getActivity(),
                "运动界面", "点击说明", "");
        AnalyticsHub.logClick(owner.getActivity(), "运动界面-点击说明");
        owner.state = 11;
        owner.openExerciseInfoDefault();
    }
}

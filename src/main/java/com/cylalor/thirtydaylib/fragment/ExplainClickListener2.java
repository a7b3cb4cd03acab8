/*
 * Info button on ReadyFragment. It logs the click with a workout label built from the level and
 * day positions, plus the current action index. It then sends two analytics click events, sets
 * readyState to 11, opens the default exercise info and pauses the action.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

final class ExplainClickListener2 implements View.OnClickListener {
  private final ReadyFragment fragment;

  ExplainClickListener2(ReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // A detached fragment has no activity for the label and events, so the click is ignored.
    if (!fragment.isAdded()) {
      return;
    }
    String workout = AnalyticsLabels
            .getWorkoutLabel(fragment.getActivity(), ThirtyDayUtils.getLevelPos(fragment.getActivity()),
                    ThirtyDayUtils.getDayPos(fragment.getActivity()));

    EventLogger.logClickInfo(fragment.getActivity(), workout, this.fragment.actionData.index);
    AnalyticsTracker.sendEvent(fragment.getActivity(), "运动界面", "点击说明",
            "");
    AnalyticsHub.logClick(fragment.getActivity(), "运动界面-点击说明");
    fragment.readyState = 11;
    fragment.openExerciseInfoDefault();
    fragment.onActionPause();
  }
}

/*
 * Video button on ReadyFragment. With action data, it logs a video click with a workout label from
 * the level and day positions and the action index. It then opens the exercise info with true and
 * sends two analytics events, the first carrying the exercise title.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

final class VideoClickListener3 implements View.OnClickListener {
  private final ReadyFragment fragment;

  VideoClickListener3(ReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    try {
      if (!this.fragment.hasActionData()) {
        return;
      }
      String atId = AnalyticsLabels
              .getWorkoutLabel(this.fragment.getActivity(), ThirtyDayUtils.getLevelPos(this.fragment.getActivity()),
                      ThirtyDayUtils.getDayPos(this.fragment.getActivity()));

      EventLogger.logClickVideo(this.fragment.getActivity(), atId, this.fragment.actionData.index);
      // The info screen opens before the analytics events are sent, so an exception while
      // reporting, which is caught below, cannot keep it from opening.
      this.fragment.openExerciseInfo(true);
      String name = this.fragment.actionData.getCurrentExerciseInfo().title;
      AnalyticsTracker.sendEvent(this.fragment.getActivity(), "DoActionActivity", "运动界面点击看视频", "" + name);
      AnalyticsHub.logClick(this.fragment.getActivity(), "运动界面-运动界面点击看视频");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}

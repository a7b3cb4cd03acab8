/*
 * Opens the exercise info screen with true for the current action and logs the tap, with the
 * exercise title, to three analytics helpers.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

class VideoClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   VideoClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      try {
         // Without action data nothing is logged or opened.
         if(!this.fragment.hasActionData()) {
            return;
         }

         EventLogger.logClickVideo(this.fragment.getActivity(), AnalyticsLabels.getWorkoutLabel(this.fragment.getActivity(), ThirtyDayUtils.getLevelPos(this.fragment.getActivity()), ThirtyDayUtils.getDayPos(this.fragment.getActivity())), this.fragment.actionData.index);
         this.fragment.openExerciseInfo(true);
         // The title is read after the info screen is opened; any exception in opening or logging
         // is caught and printed.
         String name = this.fragment.actionData.getCurrentExerciseInfo().title;
         AnalyticsTracker.sendEvent(this.fragment.getActivity(), "DoActionActivity", "运动界面点击看视频", "" + name);
         AnalyticsHub.logClick(this.fragment.getActivity(), "DoActionActivity-运动界面点击看视频");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}

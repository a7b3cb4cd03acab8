/*
 * Logs an info-button tap to the analytics helpers and opens the default exercise info screen,
 * only while the fragment is attached.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

class InfoClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   InfoClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      if(this.fragment.isAdded()) {
         EventLogger.logClickInfo(this.fragment.getActivity(), AnalyticsLabels.getWorkoutLabel(this.fragment.getActivity(), ThirtyDayUtils.getLevelPos(this.fragment.getActivity()), ThirtyDayUtils.getDayPos(this.fragment.getActivity())), this.fragment.actionData.index);
         AnalyticsTracker.sendEvent(this.fragment.getActivity(), "运动界面", "点击说明", "");
         AnalyticsHub.logClick(this.fragment.getActivity(), "运动界面-点击说明");
         // Status 11 makes WorkoutHandler and WorkoutTickTask return early, so it is set before
         // the info screen opens to freeze the timer and frame updates.
         this.fragment.status = 11;
         this.fragment.openExerciseInfoDefault();
      }
   }
}

/*
 * Adds 20 seconds of rest when tapped and resynchronises the countdown view, logging the tap only
 * when action data is present.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

class AddRestClickListener implements View.OnClickListener {
   final RestFragment fragment;

   AddRestClickListener(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      if(this.fragment.isAdded()) {
         RestFragment target = this.fragment;
         // restSeconds and tipSeconds both grow by 20 so the elapsed part, tipSeconds minus
         // restSeconds, is unchanged: 30 total with 10 left becomes 50 with 30 left, and the view
         // restarts from 20.
         target.restSeconds += 20;
         target = this.fragment;
         target.tipSeconds += 20;
         this.fragment.countdownView.setSpeed(this.fragment.tipSeconds);
         this.fragment.countdownView.startFrom(this.fragment.tipSeconds - this.fragment.restSeconds);
         if(this.fragment.hasActionData()) {
            AnalyticsHub.logEvent(this.fragment.getActivity(), "点击增加休息时间按钮", this.fragment.actionData.getCurrentActionItem().first + "");
            EventLogger.logExerciseAddRestTime(this.fragment.getActivity(), AnalyticsLabels.getWorkoutLabel(this.fragment.getActivity(), ThirtyDayUtils.getLevelPos(this.fragment.getActivity()), ThirtyDayUtils.getDayPos(this.fragment.getActivity())), this.fragment.actionData.index);
         }

      }
   }
}

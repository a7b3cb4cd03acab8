/*
 * Moves back to the previous action via onActionComplete(false), then, if still attached, speaks a
 * blank string and logs the tap.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class PreviousClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   PreviousClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // The step back happens before the attachment check, so it runs even when detached.
      this.fragment.onActionComplete(false);
      if(this.fragment.isAdded()) {
         Analytics.getInstance().speak(this.fragment.getActivity(), " ", true);
         AnalyticsTracker.sendEvent(this.fragment.getActivity(), "运动界面", "上一个动作", "");
         AnalyticsHub.logClick(this.fragment.getActivity(), "运动界面-上一个动作");
      }
   }
}

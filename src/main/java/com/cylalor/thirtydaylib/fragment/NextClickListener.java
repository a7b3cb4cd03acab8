/*
 * Moves forward to the next action, then, if the fragment is still attached, speaks a blank string
 * and logs the tap.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class NextClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   NextClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // Completion runs even when detached; only the speech and analytics calls need an attached
      // fragment.
      this.fragment.onActionComplete(true);
      if(this.fragment.isAdded()) {
         Analytics.getInstance().speak(this.fragment.getActivity(), " ", true);
         AnalyticsTracker.sendEvent(this.fragment.getActivity(), "运动界面", "下一个动作", "");
         AnalyticsHub.logClick(this.fragment.getActivity(), "运动界面-下一个动作");
      }
   }
}

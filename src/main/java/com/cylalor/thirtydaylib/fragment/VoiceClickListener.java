/*
 * Logs the tap and then calls showQuitDialog on the action fragment, provided action data is
 * present.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class VoiceClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   VoiceClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // No action data means no logging and no dialog.
      if(!this.fragment.hasActionData()) {
         return;
      }

      AnalyticsTracker.sendEvent(this.fragment.getActivity(), "DoActionActivity", "运动界面点击声音", "");
      AnalyticsHub.logClick(this.fragment.getActivity(), "DoActionActivity-运动界面点击声音");
      this.fragment.showQuitDialog();
   }
}

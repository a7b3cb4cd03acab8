/*
 * Ends the rest period early: speaks the start cue, logs the remaining rest seconds and calls
 * skipRest, only while attached.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

class SkipRestClickListener implements View.OnClickListener {
   final RestFragment fragment;

   SkipRestClickListener(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      if(this.fragment.isAdded()) {
         // Same cue choice as RestCountdownTask at zero: the lowered start phrase, or a blank
         // string in right-to-left layouts.
         if(!LayoutDirectionUtils.isRtl(this.fragment.getActivity())) {
            Analytics tts = Analytics.getInstance();
            FragmentActivity activity = this.fragment.getActivity();
            tts.speak(activity, this.fragment.toLowerSafe(this.fragment.getString(R.string.td_start)), true);
         } else {
            Analytics.getInstance().speak(this.fragment.getActivity(), " ", true);
         }

         // Both events record restSeconds before skipRest runs, so they report the time left at
         // the moment of the tap.
         AnalyticsTracker.sendEvent(this.fragment.getActivity(), "DoActions页面", "点击休息界面skip按钮，剩余休息时间:" + this.fragment.restSeconds, "");
         AnalyticsHub.logEvent(this.fragment.getActivity(), "点击休息界面skip按钮", "剩余休息时间:" + this.fragment.restSeconds);
         this.fragment.skipRest();
      }
   }
}

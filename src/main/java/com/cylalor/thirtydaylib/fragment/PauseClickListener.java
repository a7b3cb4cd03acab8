/*
 * Logs the pause tap and starts PauseActivity with this fragment, the value 100, and the workout's
 * action list and current index, only while the fragment is attached.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.activity.PauseActivity;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class PauseClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   PauseClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      if(this.fragment.isAdded()) {
         AnalyticsTracker.sendEvent(this.fragment.getActivity(), "DoActions页面", "运动页面暂停", "");
         AnalyticsHub.logClick(this.fragment.getActivity(), "DoActionActivity-运动页面暂停");
         // actionData is read through the BaseActionFragment type, which ActionFragment extends.
         BaseActionFragment baseFragment = this.fragment;
         LWDoActionActivity.ExerciseState state = baseFragment.actionData;
         PauseActivity.start(baseFragment, 100, state.actionItems, state.index);
      }
   }
}

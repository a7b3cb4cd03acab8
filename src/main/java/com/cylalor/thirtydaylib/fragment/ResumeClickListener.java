/*
 * Resume button handler for ExerciseInfoFragment: it logs the tap to both analytics trackers, then
 * asks the host LWDoActionActivity to show its current fragment again.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class ResumeClickListener implements View.OnClickListener {
    final ExerciseInfoFragment fragment;

    ResumeClickListener(ExerciseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.sendEvent(fragment.activity, "暂停界面", "点击play", "");
        AnalyticsHub.logClick(fragment.activity, "暂停界面-点击play");
        // A null activity or a host that is not an LWDoActionActivity raises an exception here,
        // which is printed instead of crashing.
        try {
            ((LWDoActionActivity) fragment.getActivity()).showCurrentFragment();
            long d = System.currentTimeMillis() - fragment.startTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

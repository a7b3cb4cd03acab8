/*
 * Handles the next-action button by calling nextAction(true). Only if the owner is still attached
 * does it then speak a single space with flag true and log the click to both analytics channels.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class NextClickListener2 implements View.OnClickListener {
    final ActionFragment2 owner;

    NextClickListener2(final ActionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Runs before the attachment check, so the move happens even when nothing is logged.
        owner.nextAction(true);
        if (!owner.isAdded()) {
            return;
        }
        Analytics.getInstance().speak(owner.getActivity(), " ", true);
        AnalyticsTracker.sendEvent(owner.getActivity(),
                "运动界面", "下一个动作", "");
        AnalyticsHub.logClick(owner.getActivity(), "运动界面-下一个动作");
    }
}

/*
 * Handles the pause button. If the owner is attached, it logs the pause click and opens
 * PauseActivity from the owner with code 100, the workout's action items and the current action
 * index.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.activity.PauseActivity;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class PauseClickListener2 implements View.OnClickListener {
    final ActionFragment2 owner;

    PauseClickListener2(final ActionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.isAdded()) {
            return;
        }
        AnalyticsTracker.sendEvent(owner.getActivity(),
                "DoActions页面", "运动页面暂停", "");
        AnalyticsHub.logClick(owner.getActivity(), "DoActionActivity-运动页面暂停");
        PauseActivity.start(owner, 100, owner.actionData.actionItems,
                owner.actionData.index);
    }
}

/*
 * Handles the sound button. When action data is loaded, it logs the tap to both analytics channels
 * and calls showExitDialog on the owner.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class VoiceClickListener2 implements View.OnClickListener {
    final ActionFragment2 owner;

    VoiceClickListener2(final ActionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // This check is hasActionData, not the isAdded check the other listeners use.
        if (!owner.hasActionData()) {
            return;
        }
        // 声音按钮的点击
        AnalyticsTracker.sendEvent(owner.getActivity(),
                "DoActionActivity", "运动界面点击声音", "");
        AnalyticsHub.logClick(owner.getActivity(), "DoActionActivity-运动界面点击声音");
        owner.showExitDialog();
    }
}

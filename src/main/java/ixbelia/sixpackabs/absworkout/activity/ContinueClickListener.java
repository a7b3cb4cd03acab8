/*
 * Handles the intro screen's continue button: it logs an analytics event, then clicks the
 * activity's startText programmatically, so continuing runs whatever handler startText has.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.obrobex.firebase_analytics.AnalyticsHub;

class ContinueClickListener implements View.OnClickListener {
    final LWActionIntroNewActivity activity;

    ContinueClickListener(LWActionIntroNewActivity lwActionIntroNewActivity) {
        this.activity = lwActionIntroNewActivity;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHub.logEvent(this.activity, "新instruction页面", "点击continue");
        this.activity.startText.callOnClick();
    }
}

/*
 * On click, records one fixed event label with two analytics libraries and then opens the feedback
 * flow through FeedbackUtils for the fragment's activity.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.FeedbackUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

class FeedbackClickListener implements View.OnClickListener {
    final GoogleFitFragment fragment;

    FeedbackClickListener(GoogleFitFragment googleFitFragment) {
        this.fragment = googleFitFragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.sendEvent(this.fragment.mActivity, this.fragment.getScreenName(), "\u70b9\u51fb\u53cd\u9988", "");
        // Unlike the AnalyticsTracker call above, which passes screen name and label separately,
        // this call joins them into a single string.
        AnalyticsHub.logClick(this.fragment.mActivity, this.fragment.getScreenName() + "\u70b9\u51fb\u53cd\u9988");
        FeedbackUtils.sendFeedback(this.fragment.mActivity);
    }
}

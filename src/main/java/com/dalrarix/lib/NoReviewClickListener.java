/*
 * Handles the cancel button of the store dialog that RateManager.showGooglePlayDialog builds. It
 * closes the dialog, reports the dismissal to the optional callback and logs a Like/NoReview
 * analytics event.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalrarix.lib.callback.RateCallback;
import com.dalrarix.lib.analytics.Analytics;

class NoReviewClickListener implements android.view.View.OnClickListener {
    final RateManager manager;
    final Context context;
    final Dialog dialog;
    final RateCallback listener;

    NoReviewClickListener(RateManager rateManager, Dialog dialog, RateCallback rateCallback, Context context) {
        this.manager = rateManager;
        this.dialog = dialog;
        this.listener = rateCallback;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Null when showRate got no callback, because the same reference is passed along through
        // RateClickListener.
        if (listener != null) {
            listener.onDismissed();
        }
        Analytics.getInstance().trackEvent(context, "AppRate_new", "Like", "NoReview", null);
    }
}

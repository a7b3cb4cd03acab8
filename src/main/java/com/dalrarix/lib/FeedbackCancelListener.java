/*
 * Dismisses the dialog, then notifies the callback if there is one, then logs the cancel event;
 * the event is logged either way.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalrarix.lib.analytics.Analytics;
import com.dalrarix.lib.callback.RateCallback;

/**
 * Cancel button of the feedback dialog: closes it and reports a dismissal.
 */
class FeedbackCancelListener implements View.OnClickListener {
    final RateManager manager;
    final Dialog dialog;
    final RateCallback listener;
    final Context context;

    FeedbackCancelListener(RateManager rateManager, Dialog dialog, RateCallback rateCallback, Context context) {
        this.manager = rateManager;
        this.dialog = dialog;
        this.listener = rateCallback;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A null callback is allowed and skips only onDismissed, so the dialog still closes and
        // the event is still tracked.
        if (listener != null) {
            listener.onDismissed();
        }
        Analytics.getInstance().trackEvent(context, "AppRate_new", "DoNotLike", "Cancel", null);
    }
}

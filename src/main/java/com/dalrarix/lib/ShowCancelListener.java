/*
 * Handles the close button of the star-rating dialog built by RateManager.showRate. It logs a Show
 * analytics event, dismisses the dialog and notifies the optional callback through onDismissed.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalrarix.lib.callback.RateCallback;
import com.dalrarix.lib.analytics.Analytics;

class ShowCancelListener implements android.view.View.OnClickListener {
    final RateManager manager;
    final Context context;
    final Dialog dialog;
    final RateCallback listener;

    ShowCancelListener(RateManager rateManager, Context context, Dialog dialog, RateCallback rateCallback) {
        this.manager = rateManager;
        this.context = context;
        this.dialog = dialog;
        this.listener = rateCallback;
    }

    @Override
    public void onClick(View view) {
        // Logged before the dismissal, while NoReviewClickListener and ReviewClickListener dismiss
        // their dialog first.
        Analytics.getInstance().trackEvent(context, "AppRate_new", "Show", "cancle", null);
        dialog.dismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }
}

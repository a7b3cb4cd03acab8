/*
 * Handles the store button of the dialog built by RateManager.showGooglePlayDialog. It logs a
 * Like/Review analytics event, opens the store through PlayStore.openStore and then tells the
 * optional callback that the user went to rate.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalrarix.lib.callback.RateCallback;
import com.dalrarix.lib.analytics.Analytics;
import com.dalrarix.lib.c.PlayStore;

/**
 * Store button of the store dialog. The dialog is dismissed before the store opens, and
 * onRateInStore fires after openStore returns.
 */
class ReviewClickListener implements android.view.View.OnClickListener {
    final RateManager manager;
    final Context context;
    final Dialog dialog;
    final RateCallback listener;

    ReviewClickListener(RateManager rateManager, Dialog dialog, Context context, RateCallback rateCallback) {
        this.manager = rateManager;
        this.dialog = dialog;
        this.context = context;
        this.listener = rateCallback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Analytics.getInstance().trackEvent(context, "AppRate_new", "Like", "Review", null);
        PlayStore.openStore(context);
        // Null when showRate got no callback, since RateClickListener and showGooglePlayDialog
        // pass the same reference along.
        if (listener != null) {
            listener.onRateInStore();
        }
    }
}

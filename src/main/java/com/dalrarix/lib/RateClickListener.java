/*
 * Handles the rate button of the star-rating dialog. It closes that dialog and reads the star
 * count held in the shared RateManager. It then opens either the store dialog or the feedback
 * dialog, passing the same callback along.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalrarix.lib.callback.RateCallback;

class RateClickListener implements android.view.View.OnClickListener {
    final RateManager manager;
    final Context context;
    final Dialog dialog;
    final RateCallback listener;

    RateClickListener(RateManager rateManager, Dialog dialog, Context context, RateCallback rateCallback) {
        this.manager = rateManager;
        this.dialog = dialog;
        this.context = context;
        this.listener = rateCallback;
    }

    @Override
    public void onClick(View view) {
        // The rating dialog is closed before the next dialog is built, so a failure caught inside
        // either show method leaves no dialog open.
        dialog.dismiss();
        // Five stars lead to the store dialog, anything less to the feedback dialog
        if (this.manager.rating > 4) {
            this.manager.showGooglePlayDialog(context, listener);
        } else {
            this.manager.showFeedbackDialog(context, listener);
        }
    }
}

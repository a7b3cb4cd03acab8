/*
 * Cancel-button listener for the feedback dialog. It closes the dialog, then logs a cancel event
 * to analytics with the stored context.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

final class FeedbackCancelClickListener implements View.OnClickListener {
    /**
     * The dialog and context are the ones passed in by the code that wires this listener to the
     * button.
     */
    final AlertDialog feedbackDialog;
    final Context context;

    FeedbackCancelClickListener(AlertDialog feedbackDialog, Context context) {
        this.feedbackDialog = feedbackDialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        feedbackDialog.dismiss();
        AnalyticsTracker.sendEvent(context, "反馈对话框", "FeedBack-cancle", "");
    }
}

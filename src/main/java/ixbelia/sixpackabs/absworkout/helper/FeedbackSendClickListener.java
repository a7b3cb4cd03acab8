/*
 * Send-button listener for the feedback dialog. It passes the typed text to the feedback utility,
 * stores a rate count of 10, closes the dialog and logs a send event.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.FeedbackUtils;
import com.cylalor.thirtydaylib.utils.RatePrefs;

final class FeedbackSendClickListener implements View.OnClickListener {
    final Context context;
    final EditText feedbackText;
    final AlertDialog feedbackDialog;

    FeedbackSendClickListener(Context context, EditText feedbackText, AlertDialog feedbackDialog) {
        this.context = context;
        this.feedbackText = feedbackText;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public void onClick(View view) {
        FeedbackUtils.sendFeedback(context, feedbackText.getText().toString());
        // With the count at 10, RateUsChecker never reaches its 4 and 9 triggers again, so the
        // rate dialog does not return by count.
        new RatePrefs(context).saveRateCount(10);
        feedbackDialog.dismiss();
        AnalyticsTracker.sendEvent(context, "反馈对话框", "FeedBack-send", "");
    }
}

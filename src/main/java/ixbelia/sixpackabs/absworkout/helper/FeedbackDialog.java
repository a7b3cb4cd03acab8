/*
 * Builds and shows a feedback dialog. It logs a show event, creates the dialog, inflates the
 * feedback layout and attaches send and cancel listeners that share that dialog, then sets the
 * view and shows it. Any exception is only printed, so the dialog may simply not appear.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

public class FeedbackDialog {

    public static void showFeedbackDialog(Context context) {
        try {
            AnalyticsTracker.sendEvent(context, "AppRate", "Show", "");

            DatePickerDialogBuilder dialogBuilder = new DatePickerDialogBuilder(context);
            AlertDialog dialog = dialogBuilder.create();

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_feedback_dialog, null);

            EditText feedbackText = view.findViewById(R.id.feedback_text);

            TextView sendButton = view.findViewById(R.id.btn_feed_send);
            TextView cancelButton = view.findViewById(R.id.btn_feed_cancle);

            // The labels are upper-cased with String.toUpperCase, which uses the default locale.
            sendButton.setText(context.getString(R.string.btn_send).toUpperCase());
            cancelButton.setText(context.getString(R.string.btn_cancle).toUpperCase());

            sendButton.setOnClickListener(new FeedbackSendClickListener(context, feedbackText, dialog));
            cancelButton.setOnClickListener(new FeedbackCancelClickListener(dialog, context));

            // The view goes onto the already created dialog before show, so both listeners dismiss
            // the same instance that appears.
            dialog.setView(view);
            dialog.show();

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}

/*
 * Dismisses the dialog and turns the five checkboxes into a label of their 1-based numbers. It
 * logs that label with the manager's rating, then calls onFeedback on the callback if there is
 * one.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.dalrarix.lib.analytics.Analytics;
import com.dalrarix.lib.callback.RateCallback;

/**
 * Submit button of the feedback dialog: logs the rating with the ticked options (numbered 1 to 5)
 * and hands over to the caller's feedback path.
 */
class FeedbackSubmitListener implements View.OnClickListener {
    final RateManager manager;
    final Dialog dialog;
    final Context context;
    final CheckBox[] options;
    final RateCallback listener;

    FeedbackSubmitListener(RateManager rateManager, Dialog dialog, Context context, CheckBox option1, CheckBox option2,
            CheckBox option3, CheckBox option4, CheckBox option5, RateCallback rateCallback) {
        this.manager = rateManager;
        this.dialog = dialog;
        this.context = context;
        this.options = new CheckBox[] {option1, option2, option3, option4, option5};
        this.listener = rateCallback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        StringBuilder ticked = new StringBuilder();
        // Builds a comma list of the ticked positions: with options 2 and 4 ticked, i = 1 and i =
        // 3 append "2" and then ",4", giving "2,4". When nothing is ticked the list stays empty.
        for (int i = 0; i < options.length; i++) {
            if (options[i].isChecked()) {
                ticked.append(ticked.length() > 0 ? "," : "").append(i + 1);
            }
        }
        // The label reads, for example, "3 stars: 2,4", or "3 stars: " when nothing is ticked.
        Analytics.getInstance().trackEvent(context, "AppRate_new", "Feedback",
                manager.rating + " stars: " + ticked, null);
        if (listener != null) {
            listener.onFeedback();
        }
    }
}

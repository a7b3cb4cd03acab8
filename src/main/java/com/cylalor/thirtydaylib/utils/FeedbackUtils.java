/*
 * Opens a mail draft to the fixed support address, with the subject Feedback and optional body
 * text; with no mail app, the failure is only logged.
 */
package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends feedback to the developer through the user's mail app.
 */
public class FeedbackUtils {

    private static final String ADDRESS = "support@contact.example";

    public static void sendFeedback(Context context) {
        sendFeedback(context, "");
    }

    public static void sendFeedback(Context context, String text) {
        // ACTION_SENDTO with a mailto address lets only mail apps answer.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ADDRESS));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to send with.
            e.printStackTrace();
        }
    }
}

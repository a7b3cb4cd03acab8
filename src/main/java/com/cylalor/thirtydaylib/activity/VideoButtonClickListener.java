/*
 * Click listener for the video button: it toggles the activity's video view and logs a click event
 * tagged with the screen name plus a fixed label.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import com.obrobex.firebase_analytics.AnalyticsHub;

class VideoButtonClickListener
    implements android.view.View.OnClickListener
{

    final ExerciseInfoActivity activity;

    VideoButtonClickListener(ExerciseInfoActivity exerciseinfoactivity)
    {
        activity = exerciseinfoactivity;
    }

    public void onClick(View view)
    {
        activity.toggleView();
        // The event name is screenName, a hyphen, then the fixed label.
        AnalyticsHub.logClick(activity, (new StringBuilder()).append(activity.screenName).append("-").append("\u70B9\u51FB\u89C6\u9891\u6309\u94AE").toString());
    }
}

/*
 * Click listener that steps the action preview by calling showPreviousAction on the activity.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

class NextClickListener
    implements android.view.View.OnClickListener
{

    final ActionPreviewActivity activity;

    NextClickListener(ActionPreviewActivity actionpreviewactivity)
    {
        activity = actionpreviewactivity;
    }

    public void onClick(View view)
    {
        activity.showPreviousAction();
    }
}

/*
 * Click listener that steps the action preview by calling showNextAction on the activity.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

class PreviousClickListener
    implements android.view.View.OnClickListener
{

    final ActionPreviewActivity activity;

    PreviousClickListener(ActionPreviewActivity actionpreviewactivity)
    {
        activity = actionpreviewactivity;
    }

    public void onClick(View view)
    {
        activity.showNextAction();
    }
}

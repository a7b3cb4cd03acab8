/*
 * Click handler that looks up the level name for the current action and opens a YouTube link with
 * it; nothing happens when no action is selected.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

class ShareClickListener
    implements android.view.View.OnClickListener
{

    final ActionPreviewActivity activity;

    ShareClickListener(ActionPreviewActivity actionpreviewactivity)
    {
        activity = actionpreviewactivity;
    }

    public void onClick(View view)
    {
        if(activity.currentAction == null)
        {
            return;
        } else
        {
            String s = ThirtyDayUtils.getLevelName(activity, activity.currentAction.id);
            ThirtyDayUtils.openYoutubeLink(activity,s);
            return;
        }
    }
}

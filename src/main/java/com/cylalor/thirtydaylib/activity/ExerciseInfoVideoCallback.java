/*
 * Reacts to the embedded web video player: on error it falls back to the browser and restores the
 * video panel; on ready it shows the animation view when data and helper exist.
 */
package com.cylalor.thirtydaylib.activity;

import com.cylalor.thirtydaylib.utils.YoutubeWebPlayer;

class ExerciseInfoVideoCallback
    implements YoutubeWebPlayer.VideoListener
{

    final ExerciseInfoActivity activity;

    ExerciseInfoVideoCallback(ExerciseInfoActivity exerciseinfoactivity)
    {
        activity = exerciseinfoactivity;
    }

    public void onError()
    {
        try
        {
            activity.openVideoInBrowser();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // Release and panel reset run even when opening the browser throws, because that exception
        // is caught above.
        activity.releaseVideo();
        activity.showVideoPanel();
    }

    public void onReady()
    {
        // Ready events arriving once the activity's data is invalid are ignored.
        if(!activity.isDataValid())
        {
            return;
        }
        if(activity.videoHelper != null)
        {
            activity.showAnimationView();
        }
    }
}

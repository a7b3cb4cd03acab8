/*
 * Native-ad load listener for the exercise info screen: once an ad is ready it is drawn into the
 * activity's ad layout, which is shown only while the image container is visible.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import com.cylalor.thirtydaylib.ads.NativeAdManager;

class ExerciseInfoAdCallback
    implements NativeAdManager.OnAdLoadedListener
{

    final ExerciseInfoActivity activity;

    ExerciseInfoAdCallback(ExerciseInfoActivity exerciseinfoactivity)
    {
        activity = exerciseinfoactivity;
    }

    public void onAdLoaded()
    {
        try
        {
            NativeAdManager.getInstance().showAd(activity, activity.adLayout);
            // Visibility 0 is View.VISIBLE; a null or hidden image container hides the ad layout
            // instead.
            if(activity.imgContainer != null && activity.imgContainer.getVisibility() == 0)
            {
                activity.adLayout.setVisibility(View.VISIBLE);
                return;
            } else
            {
                activity.adLayout.setVisibility(View.GONE);
                return;
            }
        }
        catch(Exception exception)
        {
            // Exceptions from drawing or toggling the ad are printed and not rethrown.
            exception.printStackTrace();
        }
    }
}

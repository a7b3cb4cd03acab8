/*
 * Receives events for the rewarded video owned by a RewardedVideoManager; a failed load is
 * ignored.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;
import android.content.Context;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;
import com.obrobex.firebase_analytics.AnalyticsHub;

class VideoAdListener implements AdListener {
    final RewardedVideoManager owner;
    final Activity activity;

    VideoAdListener(RewardedVideoManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(Context context, AdError errorCode) {
    }

    @Override
    public void onAdClick(Context context) {

        AnalyticsHub.logEvent(context, "fullScreen", "click-观看视频");
    }

    @Override
    public void onAdLoad(Context context) {
        // Stamps lastShownTime on load, the time from which RewardedVideoManager.loadAd measures
        // its reload interval.
        owner.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClosed(Context context) {
        // Closing runs the owner's close listener, if any, before the ad is destroyed.
        if (owner.closeListener != null) {
            owner.closeListener.onClose();
        }
        owner.destroyAd(activity);
    }


}

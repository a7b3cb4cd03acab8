/*
 * Receives events for the start-page interstitial owned by a StartInterstitialManager. Clicks are
 * logged, a load stamps the owner's lastShownTime, and a close runs the owner's close listener and
 * then destroys the ad through the owner.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;
import android.content.Context;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

class StartAdListener implements AdListener {
    final StartInterstitialManager owner;

    final Activity activity;

    StartAdListener(StartInterstitialManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(Context context, AdError errorCode) {
    }

    @Override
    public void onAdClick(Context context) {
        AnalyticsTracker.sendEvent(context, "fullScreen", "Full Screen", "click", "运动开始页面");
    }

    @Override
    public void onAdLoad(Context context) {
        // StartInterstitialManager.loadAd measures its reload interval from this value.
        owner.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClosed(Context context) {
        if (owner.closeListener != null) {
            owner.closeListener.onClose();
        }
        owner.destroyAd(activity);
    }
}

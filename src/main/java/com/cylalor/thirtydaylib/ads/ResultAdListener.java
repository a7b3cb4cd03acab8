/*
 * Receives events for the result-page interstitial owned by a ResultInterstitialManager; a failed
 * load is ignored and a click sends an analytics event.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;
import android.content.Context;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

class ResultAdListener implements AdListener {
    final ResultInterstitialManager owner;

    final Activity activity;

    ResultAdListener(ResultInterstitialManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(Context context, AdError errorCode) {
    }

    @Override
    public void onAdClick(Context context) {
        AnalyticsTracker.sendEvent(context, "fullScreen", "Full Screen", "click", "30天结果页");
    }

    @Override
    public void onAdLoad(Context context) {
        // Stamps lastShownTime when the ad loads; ResultInterstitialManager.loadAd measures its
        // reload interval from this time.
        owner.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClosed(Context context) {
        // Runs the owner's close listener, if one is set, before destroying the ad, so a later
        // loadAd starts with no ad held.
        if (owner.closeListener != null) {
            owner.closeListener.onClose();
        }
        owner.destroyAd(activity);
    }
}

/*
 * Forwards myTarget interstitial callbacks to the mediation listener and logs each one through
 * AdTracker. Click, dismiss, load and no-ad events reach the listener; display and video
 * completion are only logged. onLoad also marks the owning VkInterstitialAd as loaded, which is
 * the condition its show method checks before showing.
 */
package com.obrobex.vk;

import android.app.Activity;

import com.my.target.ads.InterstitialAd;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class VkInterstitialListener implements InterstitialAd.InterstitialAdListener {

    final VkInterstitialAd parent;
    /**
     * Supplied by VkInterstitialAd.load, which throws on a null listener before creating this
     * object.
     */
    final AdListener mListener;
    final Activity activity;

    VkInterstitialListener(VkInterstitialAd parent, AdListener listener, Activity activity) {
        this.parent = parent;
        this.mListener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(InterstitialAd interstitialAd) {
        if (this.mListener != null) {
            this.mListener.onAdClicked(activity);
        }
        AdTracker.getInstance().log(activity, "VKInterstitial:onClick");
    }

    @Override
    public void onDismiss(InterstitialAd interstitialAd) {
        if (this.mListener != null) {
            this.mListener.onAdClosed(activity);
        }
        AdTracker.getInstance().log(activity, "VKInterstitial:onDismiss");
    }

    @Override
    public void onDisplay(InterstitialAd interstitialAd) {
        AdTracker.getInstance().log(activity, "VKInterstitial:onDisplay");
    }

    @Override
    public void onLoad(InterstitialAd interstitialAd) {
        if (this.mListener != null) {
            // For a listener created by VkInterstitialAd.load this branch always runs, so the
            // parent becomes showable. No view is passed, because the ad is displayed later by
            // VkInterstitialAd.show.
            this.parent.loaded = true;
            this.mListener.onAdLoaded(activity, null);
        }
        AdTracker.getInstance().log(activity, "VKInterstitial:onLoad");
    }

    @Override
    public void onNoAd(String s, InterstitialAd interstitialAd) {
        if (this.mListener != null) {
            // The SDK's reason string is added to the end of the error text.
            this.mListener.onAdLoadFailed(this.activity, new AdError("VKInterstitial:onAdFailedToLoad errorCode:" + s));
        }
        AdTracker.getInstance().log(activity, "VKInterstitial:onNoAd");
    }

    @Override
    public void onVideoCompleted(InterstitialAd interstitialAd) {
        AdTracker.getInstance().log(activity, "VKInterstitial:onVideoCompleted");
    }
}

/*
 * Passes myTarget native ad callbacks for VkNativeCard to the mediation listener. On load, the
 * owning VkNativeCard builds its card view, which is reported as loaded, or as a failure when no
 * view comes back. Click and no-ad events are forwarded, and show and video events are only
 * logged.
 */
package com.obrobex.vk;

import android.app.Activity;
import android.view.View;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class VkNativeCardListener implements com.my.target.nativeads.NativeAd.NativeAdListener {

    final VkNativeCard parent;
    final Activity activity;
    /**
     * Supplied by VkNativeCard.load, which throws on null, yet each callback still checks it
     * before use.
     */
    final AdListener mListener;

    VkNativeCardListener(VkNativeCard parent, Activity activity, AdListener listener) {
        this.parent = parent;
        this.activity = activity;
        this.mListener = listener;
    }

    @Override
    public void onClick(NativeAd nativeAd) {
        AdTracker.getInstance().log(activity, "VKNativeCard:onClick");
        if (this.mListener != null) {
            this.mListener.onAdClicked(this.activity);
        }
    }

    @Override
    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        // The view is built even when no listener is set. A null result means the ad was
        // destroyed, repeated or could not be inflated, and it is reported as a load failure
        // instead of a success with no view.
        View adView = parent.buildAdView(activity);
        if (mListener != null) {
            if (adView != null) {
                mListener.onAdLoaded(activity, adView);
                // Only a success is logged here; buildAdView has already logged any exception
                // behind a failure.
                AdTracker.getInstance().log(activity, "VKNativeCard:onLoad");
            } else {
                mListener.onAdLoadFailed(this.activity, new AdError("VKNativeCard:getAdView failed"));
            }
        }
    }

    @Override
    public void onNoAd(String s, NativeAd nativeAd) {
        // The SDK's reason string is put into both the log line and the error message.
        AdTracker.getInstance().log(activity, "VKNativeCard:onError " + s);
        if (this.mListener != null) {
            this.mListener.onAdLoadFailed(this.activity, new AdError("VKNativeCard:onError " + s));
        }
    }

    @Override
    public void onShow(NativeAd nativeAd) {
        AdTracker.getInstance().log(activity, "VKNativeCard:onShow");
    }

    @Override
    public void onVideoComplete(NativeAd nativeAd) {
        AdTracker.getInstance().log(activity, "VKNativeCard:onVideoComplete");
    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {
        AdTracker.getInstance().log(activity, "VKNativeCard:onVideoPause");
    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {
        AdTracker.getInstance().log(activity, "VKNativeCard:onVideoPlay");
    }
}

/*
 * Receives a loaded AdMob native content ad and stores it on the owning NativeBannerAd. That
 * object then builds a view from its layoutId, and the view is handed to the mediation listener.
 */
package com.obrobex.admob;

import android.app.Activity;
import android.view.View;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class AdmobNativeBannerListener implements NativeContentAd.OnContentAdLoadedListener {
    final NativeBannerAd nativeBanner;
    final Activity activity;
    final AdListener listener;

    AdmobNativeBannerListener(NativeBannerAd nativeBanner, Activity activity, AdListener listener) {
        this.nativeBanner = nativeBanner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // Stored before publishing, so the NativeBannerAd already holds the ad that its new view
        // shows.
        nativeBanner.contentAd = ad;

        AdTracker.getInstance().log(activity, "AdmobNativeBanner:onContentAdLoaded");
        View nativeView = nativeBanner.publishNativeAd(activity, nativeBanner.layoutId, ad);
        if (listener != null) {
            // The listener receives the view built by publishNativeAd; nothing is forwarded if no
            // listener was given.
            listener.onAdLoaded(activity, nativeView);
        }
    }
}

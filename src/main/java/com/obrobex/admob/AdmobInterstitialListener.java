/*
 * Adapts the Google Mobile Ads callbacks of an interstitial into the mediation AdListener, tagging
 * each forwarded event with the Activity given at construction. Every callback is also logged
 * through AdTracker. Forwarding is skipped when the listener is null, but logging still happens.
 * Leaving the application is reported upstream as a click. Opening is only logged and never
 * forwarded.
 */
package com.obrobex.admob;

import android.app.Activity;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class AdmobInterstitialListener extends com.google.android.gms.ads.AdListener {

    final InterstitialAd2 interstitialAd;
    final AdListener listener;
    final Activity activity;

    AdmobInterstitialListener(InterstitialAd2 interstitialAd, AdListener listener, Activity activity) {
        this.interstitialAd = interstitialAd;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (listener != null) {
            listener.onAdClosed(activity);
        }

        AdTracker.getInstance().log(activity, "AdmobInterstitial:onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        if (listener != null) {
            // The numeric error code is folded into the AdError message, so the mediation layer
            // receives it only as text, for example "errorCode:3".
            listener.onAdLoadError(activity, new AdError("AdmobInterstitial:onAdFailedToLoad errorCode:" + errorCode));
        }

        AdTracker.getInstance().log(activity, "AdmobInterstitial:onAdFailedToLoad");
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        AdTracker.getInstance().log(activity, "AdmobInterstitial:onAdLeftApplication");

        if (listener != null) {
            // Leaving the app is the only event this class forwards as a click.
            listener.onAdClicked(activity);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (listener != null) {
            // A null view is passed; unlike the native banner listener, no view is built for the
            // caller to insert.
            listener.onAdLoaded(activity, null);
        }

        AdTracker.getInstance().log(activity, "AdmobInterstitial:onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdTracker.getInstance().log(activity, "AdmobInterstitial:onAdOpened");
    }
}

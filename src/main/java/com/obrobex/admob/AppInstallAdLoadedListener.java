/*
 * Receives a loaded app-install native ad, keeps it on the card, and asks the card to build a view
 * for it with the card's ad config. It then passes that view to the optional listener, or a load
 * error if no view comes back.
 */
package com.obrobex.admob;

import android.app.Activity;
import android.view.View;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter;
import com.obrobex.baseadlib.log.AdTracker;

class AppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    final NativeAd2 card;
    final Activity activity;
    final MediationAdapter.AdListener listener;

    AppInstallAdLoadedListener(NativeAd2 card, Activity activity, MediationAdapter.AdListener listener) {
        this.card = card;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        // The ad is stored before the view is built, so the card keeps it even when building
        // fails.
        this.card.appInstallAd = ad;
        AdTracker.getInstance().log(activity, "AdmobNativeCard:onAppInstallAdLoaded");
        View adView = card.getAdView(activity, card.adConfig, ad);
        if (adView != null) {
            if (listener != null) {
                listener.onAdLoaded(activity, adView);
            }
        } else {
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("AdmobNativeCard:getAdView return null"));
            }
        }
    }
}

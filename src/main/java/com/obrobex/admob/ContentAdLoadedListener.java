/*
 * Handles a loaded content native ad: the ad is saved on the card, and the card turns it into a
 * view using its ad config. The optional listener then gets either that view or an error.
 */
package com.obrobex.admob;

import android.app.Activity;
import android.view.View;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter;
import com.obrobex.baseadlib.log.AdTracker;

class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    final NativeAd2 card;
    final Activity activity;
    final MediationAdapter.AdListener listener;

    ContentAdLoadedListener(NativeAd2 card, Activity activity, MediationAdapter.AdListener listener) {
        this.card = card;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        card.contentAd = ad;
        AdTracker.getInstance().log(activity, "AdmobNativeCard:onContentAdLoaded");
        View adView = card.getAdView(activity, card.adConfig, ad);
        if (adView != null) {
            if (listener != null) {
                listener.onAdLoaded(activity, adView);
            }
        } else {
            // With a null listener both outcomes are dropped, but the tracker entry above is still
            // written.
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("AdmobNativeCard:getAdView return null"));
            }
        }
    }
}

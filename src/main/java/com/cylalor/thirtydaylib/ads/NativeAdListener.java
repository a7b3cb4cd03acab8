/*
 * Handles callbacks for the ad requested by NativeAdManager.loadAd: a loaded view becomes the
 * current adView and the manager's listener is notified; null views, clicks and failures do
 * nothing.
 */
package com.cylalor.thirtydaylib.ads;

import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

class NativeAdListener implements AdListener {
    final NativeAdManager owner;

    NativeAdListener(NativeAdManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdClicked(Context ctx) {

    }

    @Override
    public void onAdLoaded(Context ctx, View view) {
        if (view != null) {
            owner.adView = view;

            if (owner.listener != null)
                owner.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(Context ctx, AdError error) {

    }
}

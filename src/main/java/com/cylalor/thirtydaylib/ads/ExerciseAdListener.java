/*
 * Handles callbacks for the ad requested by NativeAdManager.preloadAd: the loaded view goes into
 * pendingView, where showAd can swap it in, and the manager's listener is told. Null views, clicks
 * and failures do nothing.
 */
package com.cylalor.thirtydaylib.ads;

import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

class ExerciseAdListener implements AdListener {
    final NativeAdManager owner;

    ExerciseAdListener(NativeAdManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdClicked(Context ctx) {

    }

    @Override
    public void onAdLoaded(Context ctx, View view) {
        if (view != null) {
            owner.pendingView = view;

            if (owner.listener != null)
                owner.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(Context ctx, AdError error) {

    }
}

/*
 * Receives load callbacks for the banner requested by BannerAdManager.loadAd and hands the loaded
 * view to that manager, marking it ready and telling its listener; clicks and failures are
 * ignored.
 */
package com.cylalor.thirtydaylib.ads;

import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

class BannerAdListener implements AdListener {
    final BannerAdManager owner;

    BannerAdListener(BannerAdManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdClicked(Context ctx) {

    }

    @Override
    public void onAdLoaded(Context ctx, View view) {
        // A null view leaves ready false, so isReady keeps returning false.
        if (view != null) {
            owner.bannerView = view;
            owner.ready = true;

            if (owner.listener != null) {
                owner.listener.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdFailed(Context ctx, AdError error) {

    }
}

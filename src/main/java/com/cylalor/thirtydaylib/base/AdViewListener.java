/*
 * Receives banner ad callbacks for a BaseFragment and puts a loaded ad view into that fragment's
 * ad container, while clicks and failures are ignored.
 */
package com.cylalor.thirtydaylib.base;

import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.BannerListener;

class AdViewListener implements BannerListener {
    final BaseFragment fragment;

    AdViewListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onAdLoaded(Context context, View view) {
        // A null view leaves the container untouched. Otherwise old children are removed first, so
        // only one banner is shown at a time.
        if (view != null) {
            this.fragment.adLayout.setVisibility(View.VISIBLE);
            this.fragment.adLayout.removeAllViews();
            this.fragment.adLayout.addView(view);
        }
    }

    @Override
    public void onAdClicked(Context context) {
    }

    @Override
    public void onAdFailed(Context context, AdError error) {
    }
}

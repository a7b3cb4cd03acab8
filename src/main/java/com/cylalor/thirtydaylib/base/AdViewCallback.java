/*
 * Puts a loaded banner view into the owning BaseActivity's ad container and ignores ad clicks and
 * failures.
 */
package com.cylalor.thirtydaylib.base;

import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

class AdViewCallback implements AdListener {
    final BaseActivity activity;

    AdViewCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Context context) {

    }

    @Override
    public void onAdFailed(Context context,
                           AdError error) {

    }

    @Override
    public void onAdLoaded(Context context, View view) {
        // A null view leaves the container unchanged; otherwise its old children are removed
        // first, so only the newest banner is shown.
        if (view != null) {
            activity.adContainer.setVisibility(View.VISIBLE);
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(view);
        }
    }
}

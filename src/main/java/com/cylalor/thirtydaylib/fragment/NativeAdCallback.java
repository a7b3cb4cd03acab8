/*
 * Reacts to a native ad finishing loading by showing ExerciseInfoFragment's ad card and asking
 * NativeAdManager to render into it.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.ads.NativeAdManager;

class NativeAdCallback implements NativeAdManager.OnAdLoadedListener {
    final ExerciseInfoFragment fragment;

    NativeAdCallback(ExerciseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        try {
            // The ad can arrive after the fragment is detached, and its views must not be touched
            // then.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.nativeAdLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().showAd(fragment.activity, fragment.nativeAdLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the ad mediation library's AdListener.
package com.obrobex.baseadlib.ads.listener;

import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;

/**
 * Callers and adapters name each event in more than one way; each name falls through to the next,
 * so an implementation may take any of them: load, loaded with a view, loaded, load; load error,
 * load failed, failed; clicked, click.
 */
public interface AdListener {
    default void onAdLoad(Context context, View view) {
        onAdLoaded(context, view);
    }

    default void onAdLoaded(Context context, View view) {
        onAdLoaded(context);
    }

    default void onAdLoaded(Context context) {
        onAdLoad(context);
    }

    default void onAdLoad(Context context) {
    }

    default void onAdLoadError(Context context, AdError error) {
        onAdLoadFailed(context, error);
    }

    default void onAdLoadFailed(Context context, AdError error) {
        onAdFailed(context, error);
    }

    default void onAdFailed(Context context, AdError error) {
    }

    default void onAdClicked(Context context) {
        onAdClick(context);
    }

    default void onAdClick(Context context) {
    }

    default void onAdClosed(Context context) {
    }
}

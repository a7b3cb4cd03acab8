// Stand-in for the ad mediation library's InterstitialAd: mediation whose loaded ad can be shown.
package com.obrobex.baseadlib.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.obrobex.baseadlib.ads.AdRequest;

public class InterstitialAd extends AdMediation {

    public InterstitialAd(Activity activity, AdRequest request) {
        super(activity, request);
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded() && adapter instanceof InterstitialMediation
                && ((InterstitialMediation) adapter).isLoaded();
    }

    public void show(Context context, InterstitialMediation.ShowListener listener) {
        if (isLoaded()) {
            ((InterstitialMediation) adapter).show(context, listener);
        } else if (listener != null) {
            listener.onShowResult(false);
        }
    }
}

// Stand-in for the ad mediation library's InterstitialMediation, the base of interstitial adapters.
package com.obrobex.baseadlib.ads.mediation;

import android.content.Context;

public abstract class InterstitialMediation extends MediationAdapter {

    public interface ShowListener {
        void onShowResult(boolean shown);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Context context, ShowListener listener) {
        if (listener != null) {
            listener.onShowResult(false);
        }
    }
}

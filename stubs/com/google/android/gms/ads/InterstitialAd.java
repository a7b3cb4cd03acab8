// Stand-in for Google Mobile Ads' InterstitialAd: every load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports no fill, unlike the real ad's network request.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * No load ever fills, so there is never an ad to show.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

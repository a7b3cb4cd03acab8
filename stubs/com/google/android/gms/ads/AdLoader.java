// Stand-in for Google Mobile Ads' native AdLoader: every load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final String adUnitId;
    private final AdListener listener;
    private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private NativeContentAd.OnContentAdLoadedListener contentListener;

    public AdLoader(Context context, String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public AdLoader forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener) {
        this.appInstallListener = appInstallListener;
        return this;
    }

    public AdLoader forContentAd(NativeContentAd.OnContentAdLoadedListener contentListener) {
        this.contentListener = contentListener;
        return this;
    }

    /**
     * Always fails with no fill at once, unlike the library, which requests an ad.
     */
    public void loadAd() {
        listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
    }
}

/*
 * Adapts the ad library's interstitial callback to InterstitialAdListener. It reads the owning
 * FullScreenAd's listener field at each event, so whichever listener load set last receives it.
 */
package ixbelia.sixpackabs.absworkout.ads.interstitial;

import android.content.Context;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.InterstitialAdCallback;

/**
 * 广告事件转换
 */

class InterstitialEventForwarder implements InterstitialAdCallback {
    final FullScreenAd ad;

    InterstitialEventForwarder(FullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Context context) {
        if (ad.listener != null) {
            ad.listener.onAdClicked();
        }
    }

    /**
     * Load failures are not forwarded; the owner only sees them as isReady returning false.
     */
    @Override
    public void onAdLoadFailed(Context context, AdError cError) {
    }

    @Override
    public void onAdLoaded(Context context) {
        if (ad.listener != null) {
            ad.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdClosed(Context context) {
        if (ad.listener != null) {
            ad.listener.onAdClosed();
        }
    }
}

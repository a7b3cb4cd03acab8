// Stand-in for the Audience Network adapters: each loads through the Audience Network stand-in.
package com.obrobex.fan;

import android.app.Activity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.BannerMediation;
import com.obrobex.baseadlib.ads.mediation.InterstitialMediation;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter;
import com.obrobex.baseadlib.ads.mediation.NativeMediation;
import com.obrobex.baseadlib.log.AdTracker;

public class FanAdapter {

    public static final String bannerClassName = Banner.class.getName();
    public static final String nativeBannerClassName = NativeBanner.class.getName();
    public static final String nativeAdClassName = Native.class.getName();
    public static final String interstitialClassName = Interstitial.class.getName();

    static void load(com.facebook.ads.Ad ad, String tag, Activity activity, MediationAdapter.AdListener listener) {
        AdTracker.getInstance().log(activity, tag + ":load");
        ad.setAdListener((failed, error) -> {
            listener.onAdLoadFailed(activity, new AdError(tag + ":onError " + error.getErrorMessage()));
            AdTracker.getInstance().log(activity, tag + ":onError");
        });
        ad.loadAd();
    }

    public static class Banner extends BannerMediation {
        @Override
        public void load(Activity activity, AdRequest request, AdListener listener) {
            FanAdapter.load(new AdView(activity, request.getConfig().getId()), "FanBanner", activity, listener);
        }
    }

    public static class NativeBanner extends BannerMediation {
        @Override
        public void load(Activity activity, AdRequest request, AdListener listener) {
            FanAdapter.load(new NativeBannerAd(activity, request.getConfig().getId()), "FanNativeBanner", activity, listener);
        }
    }

    public static class Native extends NativeMediation {
        @Override
        public void load(Activity activity, AdRequest request, AdListener listener) {
            FanAdapter.load(new NativeAd(activity, request.getConfig().getId()), "FanNativeCard", activity, listener);
        }
    }

    public static class Interstitial extends InterstitialMediation {
        @Override
        public void load(Activity activity, AdRequest request, AdListener listener) {
            FanAdapter.load(new InterstitialAd(activity, request.getConfig().getId()), "FanInterstitial", activity, listener);
        }
    }
}

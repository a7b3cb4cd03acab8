/*
 * Starts the Mobile Ads SDK and publishes the fully qualified class names of the ad wrapper types
 * as constants. A static flag makes later calls do nothing once initialization has succeeded.
 */
package com.obrobex.admob;

import android.content.Context;
import com.google.android.gms.ads.MobileAds;

public class AdmobInitializer {

    public static final String bannerClassName = BannerAd.class.getName();
    public static final String nativeBannerClassName = NativeBannerAd.class.getName();
    public static final String nativeAdClassName = NativeAd2.class.getName();
    public static final String interstitialClassName = InterstitialAd2.class.getName();
    public static final String rewardedClassName = AdmobNativeAd.class.getName();

    /**
     * Set only after MobileAds.initialize returns without throwing, so a failed attempt is retried
     * on the next call.
     */
    private static boolean initialized = false;

    public static void initialize(Context context) {
        if (!initialized) {
            try {
                // Passes the application context rather than the caller's context, which may be an
                // Activity.
                MobileAds.initialize(context.getApplicationContext());
                initialized = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}

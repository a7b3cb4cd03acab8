/*
 * Hands each ad request the list of ad units for its place on screen, taken from AdUnitConfig:
 * banners, native cards, the result screen, interstitials, the full screens before an exercise and
 * after a video, and the splash. Several public methods are aliases of one another. Each lookup
 * gets the matching stored debug selection through filter, and canLoadAds is the gate that callers
 * check before loading at all.
 */
package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.content.Context;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.config.AdUnitConfig;
import com.zaldadex.workout.commonutils.a.DebugUtilsKt;

/**
 * Fills the app's ad requests with the ad list of their position. In debug mode the networks
 * chosen on the debug ad screen (a JSON array of keys, "[]" for none) filter and order the lists.
 */
public class AdHelper {

    /**
     * The least time between two loads of the same full-screen ad.
     */
    public static final long MIN_INTERVAL = 30 * 60 * 1000;

    /**
     * Holds the same 30 minutes as MIN_INTERVAL (30 x 60 x 1000 = 1,800,000 ms), but is not final,
     * so it can be changed at run time.
     */
    public static long adCacheTime = 30 * 60 * 1000;

    public static final String[] cardIds = {"a-n-h", "a-n-r", "f-n-h", "f-n-r", "vk", "sm-n", "s"};
    public static final String[] bannerIds = {"a-b-h", "a-b-r", "a-n-h", "a-n-r", "f-b-h", "f-b-r", "f-n-h", "f-n-r", "vk", "s"};
    public static final String[] fullIds = {"a-i-h", "a-i-r", "f-i-h", "f-i-r", "vk", "sm-i"};

    /**
     * The debug selections start as an empty JSON array. There is one string per ad kind: cards,
     * banners and full-screen ads.
     */
    public static String cardAdsConfig = "[]";
    public static String bannerAdsConfig = "[]";
    public static String fullAdsConfig = "[]";
    /**
     * Each array holds one flag per entry of the matching id array, so its length follows that id
     * list.
     */
    public static boolean[] cardAdsEnabled = new boolean[cardIds.length];
    public static boolean[] bannerAdsEnabled = new boolean[bannerIds.length];
    public static boolean[] fullAdsEnabled = new boolean[fullIds.length];

    /**
     * Turns ads off for this run, after a crash in an ad or web view.
     */
    public static void disableAds(Context context) {
        ThirtyDayConfig.getInstance(context).adsEnabled = false;
    }

    public static boolean canLoadAds(Activity activity) {
        // Both conditions must hold: no purchase has removed ads, and disableAds has not switched
        // them off.
        return !IabManager.isAdsRemoved(activity) && ThirtyDayConfig.getInstance(activity).adsEnabled;
    }

    private static String filter(Context context, String config) {
        // Outside debug mode an empty string goes to AdUnitConfig instead of the stored selection,
        // so a selection counts only while debug mode is open.
        return DebugUtilsKt.isDebugOpen(context) ? config : "";
    }

    public static void addBannerAds(Activity activity, AdRequest request) {
        // The same native banner layout is passed for both layout arguments.
        request.setAdList(AdUnitConfig.getBannerAdsWithLayouts(activity, R.layout.ad_native_banner,
                R.layout.ad_native_banner, filter(activity, bannerAdsConfig)));
    }

    /**
     * setupBannerRequest, setupBannerAds and loadBanner all give the same banner list through
     * addBannerAds.
     */
    public static void setupBannerRequest(Activity activity, AdRequest request) {
        addBannerAds(activity, request);
    }

    public static void setupBannerAds(Activity activity, AdRequest request) {
        addBannerAds(activity, request);
    }

    public static void loadBanner(Activity activity, AdRequest request) {
        addBannerAds(activity, request);
    }

    public static void loadNative(Activity activity, AdRequest request, int layoutId) {
        request.setAdList(AdUnitConfig.getRandomNativeAdsWithLayout(activity, layoutId,
                filter(activity, cardAdsConfig)));
    }

    public static void loadResultBanner(Activity activity, AdRequest request) {
        request.setAdList(AdUnitConfig.getResultAdsWithLayout(activity, R.layout.ad_native_card,
                filter(activity, cardAdsConfig)));
    }

    public static void setupInterstitialAds(Activity activity, AdRequest request) {
        request.setAdList(AdUnitConfig.getInterstitialAds(activity, filter(activity, fullAdsConfig)));
    }

    public static void loadResultInterstitial(Activity activity, AdRequest request) {
        // Result interstitials use the plain interstitial list.
        setupInterstitialAds(activity, request);
    }

    public static void loadStartInterstitial(Activity activity, AdRequest request) {
        request.setAdList(AdUnitConfig.getBeforeExerciseAds(activity, filter(activity, fullAdsConfig)));
    }

    public static void loadRewardedVideo(Activity activity, AdRequest request) {
        request.setAdList(AdUnitConfig.getVideoEndAds(activity, filter(activity, fullAdsConfig)));
    }

    public static void addPrimaryFullAds(Context context, AdRequest request) {
        request.setAdList(AdUnitConfig.getSplashAds(context, filter(context, fullAdsConfig)));
    }

    public static void addSecondaryFullAds(Context context, AdRequest request) {
        // Gives the same list as setupInterstitialAds, but accepts any Context, not only an
        // Activity.
        request.setAdList(AdUnitConfig.getInterstitialAds(context, filter(context, fullAdsConfig)));
    }
}

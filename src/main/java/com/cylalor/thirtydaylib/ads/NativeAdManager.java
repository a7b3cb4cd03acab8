/*
 * Supplies native ad views for the workout screens through one process-wide instance that holds a
 * current ad and a pending one. loadAd requests the current ad, whose view NativeAdListener stores
 * in adView; preloadAd requests a replacement, which ExerciseAdListener stores in pendingView.
 * showAd puts adView into a container, first swapping the pending ad in and destroying the old one
 * once the shown ad is more than 30 seconds old. The screen's shape picks the card layout or
 * suppresses ads entirely.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.DimenUtils;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.baseadlib.ads.listener.AdListener;
import com.obrobex.baseadlib.ads.mediation.AdMediation;

public class NativeAdManager {
    enum AdStyle {
        DONT_SHOW,
        BANNER,
        NORMAL,
        NORMAL_SMALL
    }

    public interface OnAdLoadedListener {
        void onAdLoaded();
    }

    // Singleton
    private static NativeAdManager instance;
    private AdMediation nativeAd;
    View adView;

    private AdMediation pendingAd;
    /**
     * Filled by ExerciseAdListener; while non-null a replacement is waiting and further preloads
     * return early.
     */
    View pendingView;

    private boolean shown;

    /**
     * Shared by loadAd and preloadAd, so a loadAd call also holds off the next preload for 30
     * seconds.
     */
    private long loadTime;
    private long shownTime;

    OnAdLoadedListener listener;

    /**
     * Holds screen width divided by height, not display density; 0 means not yet computed.
     */
    private float density;

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void setListener(OnAdLoadedListener listener) {
        this.listener = listener;
    }

    private AdStyle getAdStyle(Activity act) {
        // 480 pixels or narrower shows nothing, unlike BannerAdManager, which still serves a
        // screen exactly 480 pixels wide.
        if (act.getResources().getDisplayMetrics().widthPixels <= 480) {
            return AdStyle.DONT_SHOW;
        }

        // Computed once and reused, so later calls keep the ratio of the first activity measured
        // even after an orientation change. The float cast avoids integer division, which would
        // give 0 for any portrait screen.
        if (density == 0) {
            density = (float) DimenUtils.getScreenWidth(act) / DimenUtils.getScreenHeight(act);
        }

        if (density >= 0.8F) {
            // Square size, ad can't be displayed correctly
            return AdStyle.DONT_SHOW;
        }

        // Examples: 1200x1400 gives 0.857, no ad; 1080x1600 gives 0.675, BANNER; 1080x1920 gives
        // 0.5625, NORMAL; 720x1280 also gives 0.5625 but its width of 720 makes it NORMAL_SMALL.
        if (density >= 0.63) {
            return AdStyle.BANNER;
        }

        if (DimenUtils.getScreenWidth(act) <= 720) {
            return AdStyle.NORMAL_SMALL;
        }

        return AdStyle.NORMAL;
    }

    public boolean showAd(Activity act, ViewGroup container) {
        if (act == null) {
            return false;
        }

        if (act.getResources().getDisplayMetrics().widthPixels <= 480) {
            return false;
        }

        if (IabManager.isAdsRemoved(act)) {
            return false;
        }

        try {
            // Example: an ad first shown at 0 s with a replacement loaded at 10 s; showAd at 20 s
            // keeps the current view, while at 35 s it swaps and restarts the 30-second clock.
            if (System.currentTimeMillis() - shownTime > 30000) {
                // Need to show new ad
                if (pendingView != null) {
                    // Swap views
                    if (nativeAd != null) {
                        nativeAd.destroy(act);
                        nativeAd = null;
                    }

                    nativeAd = pendingAd;
                    pendingAd = null;
                    adView = pendingView;
                    pendingView = null;

                    shownTime = System.currentTimeMillis();
                }
            }

            if (adView != null) {
                if (!shown) {
                    // If it's the first time showing this ad, record the time as beginning
                    shownTime = System.currentTimeMillis();
                }

                shown = true;

                container.removeAllViews();
                // Detached first, since a View that still has a parent cannot be added to another
                // container.
                ViewGroup v = (ViewGroup) adView.getParent();
                if (v != null) {
                    v.removeAllViews();
                }
                container.addView(adView);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    // Loads the next ad to swap in
    public synchronized void preloadAd(Activity act) {
        if (act == null) {
            return;
        }

        if (IabManager.isAdsRemoved(act)) {
            return;
        }

        AdStyle style = getAdStyle(act);

        // Default only; every style either sets its own layout or returns.
        int layoutId = R.layout.ad_native_card;
        switch (style) {
            case NORMAL:
                layoutId = R.layout.ad_native_card;
                break;

            case NORMAL_SMALL:
                layoutId = R.layout.ad_native_card_exercise_small;
                break;

            case BANNER:
                layoutId = R.layout.ad_native_card_no_cover;
                break;

            // No request at all for unsuitable screens.
            case DONT_SHOW:
                return;
        }

        // One pending ad at a time; it is cleared only when showAd swaps it in.
        if (pendingView != null) {
            return;
        }

        // loadTime starts at 0, so the first preload is not throttled.
        if (System.currentTimeMillis() - loadTime < 30000) {
            // Cache not expired
            return;
        }

        AdListener listener = new ExerciseAdListener(this);
        AdRequestList callback = new AdRequestList(listener);
        AdHelper.loadNative(act, callback, layoutId);
        pendingAd = new AdMediation(act, callback);
        loadTime = System.currentTimeMillis();
    }

    public synchronized void loadAd(Activity act) {
        // Only one current request per instance; after it, new ads arrive through preloadAd and
        // the swap in showAd.
        if (nativeAd != null) {
            return;
        }

        if (act == null) {
            return;
        }

        if (IabManager.isAdsRemoved(act)) {
            return;
        }

        AdStyle style = getAdStyle(act);

        int layoutId = R.layout.ad_native_card;
        switch (style) {
            case NORMAL:
                layoutId = R.layout.ad_native_card;
                break;

            case NORMAL_SMALL:
                layoutId = R.layout.ad_native_card_exercise_small;
                break;

            case BANNER:
                layoutId = R.layout.ad_native_card_no_cover;
                break;

            case DONT_SHOW:
                return;
        }

        // NativeAdListener fills adView directly, so this ad can be shown as soon as it loads
        // instead of waiting for the 30-second swap.
        AdListener listener = new NativeAdListener(this);
        AdRequestList callback = new AdRequestList(listener);
        AdHelper.loadNative(act, callback, layoutId);
        nativeAd = new AdMediation(act, callback);
        loadTime = System.currentTimeMillis();
    }
}

/*
 * Keeps one mediated banner ad per process and places its view into a caller's container. loadAd
 * must run first: it starts a request whose BannerAdListener later stores the view and sets ready.
 * showAd then moves that view into the container, and destroy releases the ads and drops the
 * singleton so the next getInstance starts over. Screens narrower than 480 pixels and users with
 * ads removed get no banner.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.baseadlib.ads.listener.AdListener;
import com.obrobex.baseadlib.ads.mediation.AdMediation;

public class BannerAdManager {

    public interface AdLoadedListener {
        void onAdLoaded();
    }

    // Singleton
    private static BannerAdManager instance;
    private AdMediation bannerAd;
    View bannerView;

    private AdMediation pendingAd;
    private View pendingView;

    private long loadTime;
    private long shownTime;

    /**
     * Set by BannerAdListener once a view arrives; isReady still returns false whenever ads are
     * removed.
     */
    boolean ready;
    private boolean shown;

    AdLoadedListener listener;

    public static synchronized BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public boolean isReady(Context ctx) {
        if (IabManager.isAdsRemoved(ctx)) {
            return false;
        }

        return ready;
    }

    // showAd 需要主动调
    public synchronized void loadAd(Activity act) {
        // One request per instance: once bannerAd is set, later calls return until destroy clears
        // it.
        if (bannerAd != null) {
            return;
        }

        if (act == null) {
            return;
        }

        if (IabManager.isAdsRemoved(act)) {
            return;
        }

        // Width in physical pixels; below 480 no request is made, matching the check in showAd.
        if (act.getResources().getDisplayMetrics().widthPixels < 480) {
            return;
        }

        AdListener listener = new BannerAdListener(this);
        AdRequestList callback = new AdRequestList(listener);

        // Reset before the request so isReady stays false until this new ad's view arrives.
        ready = false;
        AdHelper.loadBanner(act, callback);
        bannerAd = new AdMediation(act, callback);
        loadTime = System.currentTimeMillis();
    }

    // loadAd(act) 需要主动调
    public boolean showAd(Activity act, ViewGroup container) {
        if (act == null) {
            return false;
        }

        if (act.getResources().getDisplayMetrics().widthPixels < 480) {
            return false;
        }

        if (IabManager.isAdsRemoved(act)) {
            return false;
        }

        try {
            // shownTime starts at 0, so the first call always passes this 30-second check.
            if (System.currentTimeMillis() - shownTime > 30000) {
                // Need to show new ad
                if (pendingView != null) {
                    // Swap views
                    if (bannerAd != null) {
                        bannerAd.destroy(act);
                        bannerAd = null;
                    }

                    bannerAd = pendingAd;
                    pendingAd = null;
                    bannerView = pendingView;
                    pendingView = null;

                    shownTime = System.currentTimeMillis();
                }
            }

            if (bannerView != null) {
                if (!shown) {
                    // If it's the first time showing this ad, record the time as beginning
                    shownTime = System.currentTimeMillis();
                }

                shown = true;

                container.removeAllViews();
                // A View can have only one parent and adding one that still has a parent throws
                // IllegalStateException, so it is detached from whatever container showed it last.
                ViewGroup v = (ViewGroup) bannerView.getParent();
                if (v != null) {
                    v.removeAllViews();
                }
                container.addView(bannerView);
                return true;
            }
        } catch (Exception e) {
            // Any failure is printed and reported to the caller as false.
            e.printStackTrace();
        }

        return false;
    }

    public void destroy(Activity act) {
        if (bannerAd != null) {
            bannerAd.destroy(act);
            bannerAd = null;
        }

        if (pendingAd != null) {
            pendingAd.destroy(act);
            pendingAd = null;
        }

        bannerView = null;
        pendingView = null;

        // Clearing the singleton makes the next getInstance build a fresh manager with ready false
        // and no listener.
        instance = null;
    }
}

/*
 * Keeps one process-wide banner ad for the result screen and places its view in whatever container
 * a caller passes. loadAd starts a request only while no ad is held. showAd moves adView into the
 * container; once 30 seconds have passed since the banner was first shown, it first swaps in
 * pendingView and nextAd if a pending view is present. releaseAd destroys both ads, drops both
 * views and clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.format.BannerAd;

public class ResultAdManager {
    private static ResultAdManager instance;
    private BannerAd currentAd;
    private BannerAd nextAd;
    private long showTime;
    private View pendingView;
    private long loadTime;
    private boolean adShown;
    /**
     * Package access lets other classes in this package supply the view to show.
     */
    View adView;

    public synchronized void loadAd(Activity activity) {
        if (currentAd != null || activity == null) return;
        if (IabManager.isAdsRemoved(activity)) return;
        EventBusAdListener listener = new EventBusAdListener(this);
        AdRequest request = new AdRequest(listener);
        AdHelper.loadResultBanner(activity, request);
        currentAd = new BannerAd(activity, request);
        loadTime = System.currentTimeMillis();
    }

    public static synchronized ResultAdManager getInstance() {
        if (instance == null) {
            instance = new ResultAdManager();
        }
        return instance;
    }

    public boolean showAd(Activity activity, ViewGroup container) {
        try {
            if (IabManager.isAdsRemoved(activity)) return false;
            // showTime starts at 0, so the first call counts as expired. After that, if the banner
            // was shown at 100000 ms, a call at 125000 ms keeps the current view and a call at
            // 131000 ms swaps in a pending one.
            boolean expired = System.currentTimeMillis() - showTime > 1000 * 30;
            if (expired && pendingView != null) {
                if (currentAd != null) {
                    currentAd.destroy(activity);
                    currentAd = null;
                }
                currentAd = nextAd;
                nextAd = null;
                adView = pendingView;
                pendingView = null;
                showTime = System.currentTimeMillis();
            }
            if (adView != null) {
                // Only the first display stamps showTime, so the 30 seconds count from then and
                // not from each call.
                if (!adShown) showTime = System.currentTimeMillis();
                adShown = true;
                container.removeAllViews();
                // A view can have only one parent, so it is detached from its previous container
                // before being added here. Any exception leads to a false return.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                container.addView(adView);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void pauseAds() {
    }

    public void resumeAds() {
    }

    public void releaseAd(Activity activity) {
        if (currentAd != null) {
            currentAd.destroy(activity);
            currentAd = null;
        }
        if (nextAd != null) {
            nextAd.destroy(activity);
            nextAd = null;
        }
        adView = null;
        pendingView = null;
        instance = null;
    }
}

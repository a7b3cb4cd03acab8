/*
 * Keeps one process-wide banner: loadAd starts a mediated request, BannerAdListener writes the
 * loaded view into adView, and showAd moves that view into whichever container the caller passes.
 * The listener and every screen share these fields. Because loadAd returns while currentAd exists,
 * a new request can only start after destroy clears it. destroy also drops the singleton, so the
 * next getInstance builds a fresh manager.
 */
package ixbelia.sixpackabs.absworkout.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.baseadlib.ads.mediation.BannerAd;

public class BannerAdManager {

    private static BannerAdManager instance;
    private BannerAd currentAd, nextAd;
    View adView;
    private View pendingView;
    private long lastLoadTime, lastShowTime;
    private boolean shown;

    public synchronized void loadAd(Activity context) {
        if (currentAd != null || context == null) {
            return;
        }
        if (IabManager.isAdsRemoved(context)) {
            return;
        }
        BannerAdListener listener = new BannerAdListener(this);
        AdRequestList adListener = new AdRequestList(listener);
        AdHelper.setupBannerAds(context, adListener);
        currentAd = new BannerAd(context, adListener);

        lastLoadTime = System.currentTimeMillis();
    }

    public static synchronized BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }

        return instance;
    }

    /**
     * 显示广告
     */
    public boolean showAd(Activity context, ViewGroup adContentView) {
        try {
            if (IabManager.isAdsRemoved(context)) {
                return false;
            }
            // The pending banner is swapped in only when more than 30 s have passed since the last
            // show; a banner shown 10 s ago stays. The old BannerAd is destroyed before its slot
            // is reused.
            if (System.currentTimeMillis() - lastShowTime > 30 * 1000 && pendingView != null) {
                if (currentAd != null) {
                    currentAd.destroy(context);
                    currentAd = null;
                }
                currentAd = nextAd;
                nextAd = null;
                adView = pendingView;
                pendingView = null;
                lastShowTime = System.currentTimeMillis();
            }

            if (adView != null) {
                // The first display starts the 30-second clock; later calls keep the earlier time
                // so each new screen does not push the rotation back.
                if (!shown) {
                    lastShowTime = System.currentTimeMillis();
                }
                shown = true;
                adContentView.removeAllViews();
                // An Android View can have only one parent, and adding one that still has a parent
                // throws, so it is detached from the previous screen's container first.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                adContentView.addView(adView);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void destroy(Activity context) {
        if (currentAd != null) {
            currentAd.destroy(context);
            currentAd = null;
        }
        if (nextAd != null) {
            nextAd.destroy(context);
            nextAd = null;
        }
        try {
            // A view with no parent throws here; the exception is only logged, and the fields
            // below are still cleared.
            if (adView != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView = null;
        pendingView = null;
        instance = null;
    }


    public void onResume() {
    }

    public void onPause() {
    }
}

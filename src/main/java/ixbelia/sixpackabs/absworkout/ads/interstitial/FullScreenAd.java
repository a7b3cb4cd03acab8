/*
 * Base for full-screen ads: load reads the ad priority list and builds a mediated InterstitialAd,
 * whose events reach the stored listener through InterstitialEventForwarder. show and isReady
 * delegate to that loader. Until a loader exists, isReady answers false and show reports false at
 * once.
 */
package ixbelia.sixpackabs.absworkout.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.cylalor.thirtydaylib.db.AdConfig;
import com.cylalor.thirtydaylib.utils.AdHelper;
import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.baseadlib.ads.mediation.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 全屏广告帮助类
 */
public abstract class FullScreenAd {

    private InterstitialAd adLoader;
    private int loadCount = 0;
    private JSONArray adConfig;
    private long intervalMillis = 5 * 60 * 1000L;
    private int maxShows = Integer.MAX_VALUE;

    private final String tag = "FullScreenAds";

    /**
     * Set by load; InterstitialEventForwarder reads it at each event.
     */
    InterstitialAdListener listener;

    /**
     * 初始化广告
     */
    private void initAd(Activity activity) {
        if (activity == null) {
            return;
        }
        // When no priority list has been parsed, no loader is built, so the ad never becomes
        // ready.
        if (adConfig == null) {
            return;
        }
        InterstitialEventForwarder defaultAdListener
                = new InterstitialEventForwarder(this);

        AdRequestList adListener = new AdRequestList(defaultAdListener);
        AdHelper.setupInterstitialAds(activity, adListener);
        adLoader = new InterstitialAd(activity,
                adListener);


    }

    public void load(Activity activity, InterstitialAdListener listener) {
        // When AdHelper.canLoadAds refuses, neither the listener nor the loader is set.
        if (!AdHelper.canLoadAds(activity)) {
            return;
        }
        this.listener = listener;
        try {
            adConfig = new JSONArray(AdConfig.getAdPriority(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initAd(activity);
    }

    public boolean isReady(Context context) {
        if (adLoader != null) {
            return adLoader.isLoaded();
        }
        return false;
    }

    public void show(Context activity, com.obrobex.baseadlib.ads.show.AdShowHelper.OnShowListener listener) {
        if (adLoader == null) {
            if (listener != null) {
                listener.onShowResult(false);
            }
            return;
        }

        adLoader.show(activity, listener);
    }

    public void destroy(Activity activity) {
        if (adLoader != null) {
            adLoader.destroy(activity);
        }
    }

}

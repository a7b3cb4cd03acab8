/*
 * Holds one process-wide interstitial for the result page. loadAd replaces the held ad with a new
 * request unless an ad is already loaded and less than AdHelper.MIN_INTERVAL has passed since
 * lastShownTime. The first call requests because no ad is held yet. showAd reports false through
 * the callback when ads are removed or no ad exists. When the ad closes, ResultAdListener calls
 * closeListener and then destroyAd.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.display.AdDisplay;
import com.obrobex.baseadlib.ads.format.FullScreenAd;

public class ResultInterstitialManager {
    private static ResultInterstitialManager instance;

    private FullScreenAd ad;
    /**
     * Set by ResultAdListener.onAdLoad and read in loadAd to throttle reloads.
     */
    long lastShownTime = 0;
    ResultCloseListener closeListener = null;

    public void loadAd(Activity activity) {
        if (IabManager.isAdsRemoved(activity)) {
            return;
        }
        boolean intervalPassed = System.currentTimeMillis() - lastShownTime > AdHelper.MIN_INTERVAL;

        if (ad != null && ad.isLoaded() && !intervalPassed) {
            return;
        }
        ResultAdListener listener = new ResultAdListener(this, activity);
        AdRequest request = new AdRequest(listener);
        AdHelper.loadResultInterstitial(activity, request);
        ad = new FullScreenAd(activity, request);
    }

    public static synchronized ResultInterstitialManager getInstance() {
        if (instance == null) {
            instance = new ResultInterstitialManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdDisplay.ShowCallback showListener) {
        if (IabManager.isAdsRemoved(activity)) {
            if (showListener != null) {
                showListener.onResult(false);
            }
            return;
        }
        if (ad != null) {
            ad.show(activity, showListener);
        } else if (showListener != null) {
            showListener.onResult(false);
        }
    }

    public boolean isAdReady() {
        return ad != null && ad.isLoaded();
    }

    public void destroyAd(Activity activity) {
        if (ad != null) {
            ad.destroy(activity);
            ad = null;
        }
    }

    public interface ResultCloseListener {
        void onClose();
    }

    /**
     * ResultAdListener reads this listener when the ad closes; if it is null, nothing is called.
     */
    public void setCloseListener(ResultCloseListener listener) {
        this.closeListener = listener;
    }
}

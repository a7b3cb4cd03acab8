/*
 * Holds one process-wide interstitial for the workout start page. loadAd keeps an already loaded
 * ad until AdHelper.MIN_INTERVAL has passed since lastShownTime. After that it destroys the ad and
 * requests a new one with a StartAdListener; the first call requests because no ad is held yet.
 * showAd forwards to the ad, or reports false through the callback when ads are removed or none is
 * held.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.display.AdDisplay;
import com.obrobex.baseadlib.ads.format.FullScreenAd;

public class StartInterstitialManager {
    private static StartInterstitialManager instance;

    private FullScreenAd ad;
    long lastShownTime = 0;
    /**
     * Package access: StartAdListener reads this when the ad closes.
     */
    StartCloseListener closeListener;

    public void loadAd(Activity activity) {

        if (IabManager.isAdsRemoved(activity)) {
            return;
        }
        boolean intervalPassed = System.currentTimeMillis() - lastShownTime > AdHelper.MIN_INTERVAL;

        if (ad != null && ad.isLoaded() && !intervalPassed) {
            return;
        }

        // Destroying the old ad first leaves at most one FullScreenAd held.
        destroyAd(activity);

        StartAdListener listener = new StartAdListener(this, activity);
        AdRequest request = new AdRequest(listener);
        AdHelper.loadStartInterstitial(activity, request);
        ad = new FullScreenAd(activity, request);
    }

    public static synchronized StartInterstitialManager getInstance() {
        if (instance == null) {
            instance = new StartInterstitialManager();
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

    public void destroyAd(Activity activity) {
        if (ad != null) {
            ad.destroy(activity);
            ad = null;
        }
    }

    public interface StartCloseListener {
        void onClose();
    }


}

/*
 * Loads and shows a myTarget interstitial for the mediation layer. load builds the SDK ad from the
 * config id and gives a VkInterstitialListener the caller's listener. That listener sets the
 * loaded flag when the ad arrives, and isLoaded and show both read the flag. show clears the flag,
 * so each loaded ad is shown at most once; destroy detaches the listener and releases the SDK ad.
 */
package com.obrobex.vk;

import android.app.Activity;
import android.content.Context;

import com.my.target.ads.InterstitialAd;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.InterstitialMediation;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

public class VkInterstitialAd extends InterstitialMediation {

    InterstitialAd interstitialAd;
    AdConfig adParams;
    /**
     * Set from VkInterstitialListener.onLoad; read and cleared under this object's lock in show
     * and isLoaded.
     */
    boolean loaded = false;

    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "VKInterstitial:load");
        // A null listener has no way to receive the failure, so that case throws; any other bad
        // input is reported through the listener.
        if (activity == null || request == null || request.getConfig() == null || listener == null) {
            if (listener == null) {
                throw new IllegalArgumentException("VKInterstitial:Please check MediationListener is right.");
            } else {
                listener.onAdLoadFailed(activity, new AdError("VKInterstitial:Please check params is right."));
            }
            return;
        }

        VkAdConsent.applyUserConsent(activity);

        adParams = request.getConfig();
        try {
            // The config id must be a decimal slot number. An id such as "abc" makes parseInt
            // throw, and the catch below reports it as a load failure.
            interstitialAd = new InterstitialAd(Integer.parseInt(adParams.getId()), activity.getApplicationContext());
            interstitialAd.setListener(new VkInterstitialListener(this, listener, activity));
            interstitialAd.load();
        } catch (Throwable e) {
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("VKInterstitial:load exception, please check log"));
            }
            AdTracker.getInstance().logThrowable(activity, e);
        }
    }

    @Override
    public synchronized void show(Context context, InterstitialMediation.ShowListener callback) {

        boolean isReady = false;
        try {
            if (interstitialAd != null && loaded) {
                interstitialAd.show();
                // The flag is cleared right after showing, so a second show call reports false
                // instead of showing the same ad again.
                loaded = false;
                isReady = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (callback != null) {
            callback.onShowResult(isReady);
        }
    }

    @Override
    public synchronized boolean isLoaded() {
        return interstitialAd != null && loaded;
    }

    @Override
    public synchronized void destroy(Activity activity) {
        try {
            if (interstitialAd != null) {
                interstitialAd.setListener(null);
                interstitialAd.destroy();
                interstitialAd = null;
            }
            AdTracker.getInstance().log(activity, "VKInterstitial:destroy");
        } catch (Throwable e) {
            AdTracker.getInstance().logThrowable(activity, e);
        }
    }
}

/*
 * Adapts a Smaato interstitial to InterstitialMediation. load checks its inputs, applies consent,
 * reads publisher_id and space_id from the config params, creates the interstitial on the
 * application context and registers a SmaatoInterstitialListener that reports readiness, clicks,
 * closes and failures. show and isLoaded work only on the stored interstitialAd, so show can
 * succeed only after load has set that field and its f() check passes. destroy detaches the
 * listener and clears the field.
 */
package com.obrobex.smaato;

import android.app.Activity;
import android.content.Context;

import com.smaato.soma.g_2;
import com.smaato.soma.interstitial.m;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.InterstitialMediation;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

public class SmaatoInterstitial extends InterstitialMediation {
    /**
     * This field is null until load reaches its try block and again after destroy; show and
     * isLoaded treat null as not loaded.
     */
    com.smaato.soma.interstitial.k interstitialAd;
    AdConfig adConfig;
    long publisherId;
    long spaceId;

    public SmaatoInterstitial() {
        this.publisherId = -1L;
        this.spaceId = -1L;
    }

    @Override
    public void show(Context context, InterstitialMediation.ShowListener listener) {
        // A non-null listener gets exactly one onShowResult, which is true only if isLoaded was
        // true and i() returned without throwing.
        boolean isShowSuccess = false;
        try {
            if (isLoaded()) {
                interstitialAd.i();
                isShowSuccess = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onShowResult(isShowSuccess);
        }
    }

    @Override
    public boolean isLoaded() {
        // A throwable from the check is printed and treated as not loaded.
        try {
            if (this.interstitialAd != null && this.interstitialAd.f()) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void load(Activity activity, AdRequest adRequest, AdListener listener) {
        AdTracker.getInstance().log(activity, "SmaatoInterstitial:load");
        if (activity == null || adRequest == null || adRequest.getConfig() == null || listener == null) {
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("SmaatoInterstitial:Please check params is right."));
            } else {
                throw new IllegalArgumentException("SmaatoInterstitial:Please check MediationListener is right.");
            }
        } else {
            SmaatoConsent.applyConsent(activity);
            this.adConfig = adRequest.getConfig();
            if (this.adConfig.getParams() != null) {
                // Missing keys leave an id at the -1 marker, and the check below then stops the
                // load.
                this.publisherId = this.adConfig.getParams().getLong("publisher_id", -1);
                this.spaceId = this.adConfig.getParams().getLong("space_id", -1);
            }
            if (this.publisherId == -1 || this.spaceId == -1) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoInterstitial:please check publisher_id and space_id"));
                    return;
                }
                throw new IllegalArgumentException("SmaatoInterstitial:Please check publisher_id and space_id are right.");
            }
            try {
                // The interstitial is built on the application context, while the banner and
                // native adapters use the activity; the activity is still passed to the listener
                // for its callbacks.
                this.interstitialAd = new com.smaato.soma.interstitial.k(activity.getApplicationContext());
                g_2 adSettings = this.interstitialAd.getAdSettings();
                adSettings.b(this.publisherId);
                adSettings.a(this.spaceId);
                this.interstitialAd.a(new SmaatoInterstitialListener(this, activity, listener));
                this.interstitialAd.a();
            } catch (Throwable e) {
                AdTracker.getInstance().logThrowable(activity, e);
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoInterstitial:load exception, please check log"));
                }
            }
        }
    }

    @Override
    public void destroy(Activity activity) {
        try {
            if (this.interstitialAd != null) {
                // The explicit null cast selects the overload that takes the m listener type,
                // detaching the listener before destroy is called.
                this.interstitialAd.a((m) null);
                this.interstitialAd.destroy();
                this.interstitialAd = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

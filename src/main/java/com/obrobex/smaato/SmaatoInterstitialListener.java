/*
 * Implements the interstitial callback interface m and forwards each callback to the mediation
 * AdListener, logging the event through AdTracker first. Judging by their log labels, the five
 * methods cover ready to show, landing-page open, close, load failure and will-show; the last one
 * is only logged.
 */
package com.obrobex.smaato;

import android.app.Activity;
import android.view.View;

import com.smaato.soma.interstitial.m;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class SmaatoInterstitialListener implements m {
    final SmaatoInterstitial interstitial;
    final Activity activity;
    final AdListener listener;

    SmaatoInterstitialListener(SmaatoInterstitial interstitial, Activity activity, AdListener adListener) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.listener = adListener;
    }

    @Override
    public void b() {
        AdTracker.getInstance().log(this.activity, "SmaatoInterstitial:onReadyToShow");
        if (this.listener != null) {
            this.listener.onAdLoad(this.activity, (View) null);
        }
    }

    @Override
    public void c() {
        AdTracker.getInstance().log(this.activity, "SmaatoInterstitial:onWillOpenLandingPage");
        if (this.listener != null) {
            this.listener.onAdClick(this.activity);
        }
    }

    @Override
    public void d() {
        AdTracker.getInstance().log(this.activity, "SmaatoInterstitial:onWillClose");
        if (this.listener != null) {
            this.listener.onAdClosed(this.activity);
        }
    }

    @Override
    public void e() {
        AdTracker.getInstance().log(this.activity, "SmaatoInterstitial:onFailedToLoadAd");
        if (this.listener != null) {
            this.listener.onAdLoadFailed(this.activity, new AdError("SmaatoInterstitial:onFailedToLoadAd"));
        }
    }

    @Override
    public void f() {
        AdTracker.getInstance().log(this.activity, "SmaatoInterstitial:onWillShow");
    }
}

/*
 * Forwards the banner's landing-page open and close callbacks to the AdListener as a click and a
 * close, and logs each one through AdTracker.
 */
package com.obrobex.smaato;

import android.app.Activity;

import com.smaato.soma.ha;
import com.smaato.soma.q;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class SmaatoBannerStateListener implements q {
    final SmaatoBanner banner;
    final Activity activity;
    final AdListener listener;

    SmaatoBannerStateListener(SmaatoBanner banner, AdListener adListener, Activity activity) {
        this.banner = banner;
        this.listener = adListener;
        this.activity = activity;
    }

    @Override
    public void a(ha view) {
        if (this.listener != null) {
            this.listener.onAdClick(this.activity);
        }
        AdTracker.getInstance().log(this.activity, "SmaatoBanner:onWillOpenLandingPage");
    }

    @Override
    public void b(ha view) {
        if (this.listener != null) {
            this.listener.onAdClosed(this.activity);
        }
        AdTracker.getInstance().log(this.activity, "SmaatoBanner:onWillCloseLandingPage");
    }
}

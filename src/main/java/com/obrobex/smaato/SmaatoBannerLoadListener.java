/*
 * Receives the banner's load result and turns it into AdListener calls, logging each outcome
 * through AdTracker. It holds the activity, listener and BannerView that SmaatoBanner.load passes
 * in when it registers this listener on the view.
 */
package com.obrobex.smaato;

import android.app.Activity;

import com.smaato.soma.BannerView;
import com.smaato.soma.La;
import com.smaato.soma.d_2;
import com.smaato.soma.e_2;
import com.smaato.soma.ka;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class SmaatoBannerLoadListener implements e_2 {
    final SmaatoBanner banner;
    final Activity activity;
    final AdListener listener;
    final BannerView bannerView;

    SmaatoBannerLoadListener(SmaatoBanner banner, final AdListener adListener, Activity activity, final BannerView bannerView) {
        this.banner = banner;
        this.listener = adListener;
        this.activity = activity;
        this.bannerView = bannerView;
    }

    @Override
    public void a(d_2 source, La result) {
        // Only the NO_ERROR status counts as success. Every other status becomes a failure whose
        // message includes result.f() and result.b(), in the form "error code : X msg:Y".
        if (result.f() == ka.NO_ERROR) {
            if (this.listener != null) {
                // The BannerView itself is the view given to the caller for display.
                this.listener.onAdLoad(this.activity, this.bannerView);
            }
            AdTracker.getInstance().log(this.activity, "SmaatoBanner:onAdLoaded");
        } else {
            if (this.listener != null) {
                this.listener.onAdLoadFailed(this.activity, new AdError("SmaatoBanner:onAdFailedToLoad, error code : " + result.f() + " msg:" + result.b()));
            }
            AdTracker.getInstance().log(this.activity, "SmaatoBanner:onAdFailedToLoad, error code : " + result.f() + " msg:" + result.b());
        }
    }
}

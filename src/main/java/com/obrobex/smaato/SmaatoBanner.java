/*
 * Adapts a Smaato BannerView to the BannerMediation contract. load checks its arguments, applies
 * consent, reads publisher_id and space_id from the config params, then builds and configures a
 * BannerView. Two listeners on that view pass load results, clicks and landing-page closes to the
 * caller's AdListener. The view is kept in a field so destroy can release it, and pause and resume
 * do nothing. Setup errors go to onAdLoadFailed instead of being thrown; only a null listener
 * throws.
 */
package com.obrobex.smaato;

import android.app.Activity;

import com.smaato.soma.BannerView;
import com.smaato.soma.c_2;
import com.smaato.soma.g_2;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.BannerMediation;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

public class SmaatoBanner extends BannerMediation {
    BannerView bannerView;
    AdConfig adConfig;
    long publisherId;
    long spaceId;

    public SmaatoBanner() {
        // -1 marks an id as not set; load refuses to build a view while either id still holds it.
        this.publisherId = -1L;
        this.spaceId = -1L;
    }

    @Override
    public void load(Activity activity, AdRequest adRequest, AdListener listener) {
        AdTracker.getInstance().log(activity, "SmaatoBanner:load");
        // A missing listener is the only case that throws; every other bad argument is reported
        // through the listener.
        if (activity == null || adRequest == null || adRequest.getConfig() == null || listener == null) {
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("SmaatoBanner:Please check params is right."));
            } else {
                throw new IllegalArgumentException("SmaatoBanner:Please check MediationListener is right.");
            }
        } else {
            // Consent is applied before the BannerView is created; after its first successful run,
            // applyConsent returns at once.
            SmaatoConsent.applyConsent(activity);
            this.adConfig = adRequest.getConfig();
            // If params is null the ids keep their current values: -1 on a fresh instance, or the
            // ids from an earlier load on a reused one.
            if (this.adConfig.getParams() != null) {
                this.publisherId = this.adConfig.getParams().getLong("publisher_id", -1L);
                this.spaceId = this.adConfig.getParams().getLong("space_id", -1L);
            }
            // Either id still at -1 means it was missing from params, because -1 is the fallback
            // given to getLong; for example, params with publisher_id 1100 but no space_id fail
            // here before any view is created.
            if (this.publisherId == -1 || this.spaceId == -1) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoBanner:please check publisher_id and space_id"));
                    return;
                }
                throw new IllegalArgumentException("SmaatoBanner:Please check publisher_id and space_id are right.");
            }
            try {
                BannerView bannerView = new BannerView(activity);
                this.bannerView = bannerView;
                g_2 Adsettings = bannerView.getAdSettings();
                Adsettings.a(c_2.DEFAULT);
                Adsettings.b(this.publisherId);
                Adsettings.a(this.spaceId);
                bannerView.setAutoReloadEnabled(false);
                // The load listener gets the view itself so it can hand it to onAdLoad on success.
                bannerView.a(new SmaatoBannerLoadListener(this, listener, activity, bannerView));
                bannerView.setBannerStateListener(new SmaatoBannerStateListener(this, listener, activity));
                bannerView.a();
            } catch (Throwable throwable) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoBanner:load exception, please check log"));
                }
                AdTracker.getInstance().logThrowable(activity, throwable);
            }
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy(Activity activity) {
        try {
            // The field is cleared after the view's e() call, so a second destroy does nothing;
            // any failure is printed and swallowed.
            if (this.bannerView != null) {
                this.bannerView.e();
                this.bannerView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads a Smaato native ad into an inflated banner layout for BannerMediation. load checks its
 * inputs, applies consent, reads the layout ids and Smaato ids from the config params, inflates
 * the ad layout and binds its root, icon, title, description and action views to the native ad
 * object. It then registers a SmaatoNativeBannerListener, which on success wraps the layout in a
 * root layout and hands it to the AdListener. That listener reads rootLayoutId and nativeAd from
 * this object when the result arrives. pause and resume do nothing.
 */
package com.obrobex.smaato;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smaato.soma.e_2;
import com.smaato.soma.g.l;
import com.smaato.soma.g_2;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.BannerMediation;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

public class SmaatoNativeBanner extends BannerMediation {
    l nativeAd;
    AdConfig adConfig;
    long publisherId;
    long spaceId;
    /**
     * The layout ids default to this package's resources and can be overridden per request through
     * layout_id and root_layout_id.
     */
    int layoutId;
    int rootLayoutId;

    public SmaatoNativeBanner() {
        this.publisherId = -1L;
        this.spaceId = -1L;
        this.layoutId = R.layout.ad_native_banner;
        this.rootLayoutId = R.layout.ad_native_banner_root;
    }

    @Override
    public void load(Activity activity, AdRequest adRequest, AdListener listener) {
        AdTracker.getInstance().log(activity, "SmaatoNativeBanner:load");
        if (activity == null || adRequest == null || adRequest.getConfig() == null || listener == null) {
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("SmaatoNativeBanner:Please check params is right."));
            } else {
                throw new IllegalArgumentException("SmaatoNativeBanner:Please check MediationListener is right.");
            }
        } else {
            SmaatoConsent.applyConsent(activity);
            this.adConfig = adRequest.getConfig();
            if (this.adConfig.getParams() != null) {
                // getInt falls back to the package layouts, so a request without layout keys still
                // inflates known views. A custom layout must contain the same view ids, or
                // findViewById returns null for them.
                this.layoutId = this.adConfig.getParams().getInt("layout_id", R.layout.ad_native_banner);
                this.rootLayoutId = this.adConfig.getParams().getInt("root_layout_id", R.layout.ad_native_banner_root);
                this.publisherId = this.adConfig.getParams().getLong("publisher_id", -1);
                this.spaceId = this.adConfig.getParams().getLong("space_id", -1);
            }
            if (this.publisherId == -1 || this.spaceId == -1) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoNativeBanner:please check publisher_id and space_id"));
                    return;
                }
                throw new IllegalArgumentException("SmaatoNativeBanner:Please check publisher_id and space_id are right.");
            }
            try {
                this.nativeAd = new l(activity);
                // The layout is inflated with no parent, so the view stays detached until the
                // listener adds it to the root layout.
                View adView = LayoutInflater.from(activity).inflate(this.layoutId, null);
                // These casts must match the layout; a different widget type under one of these
                // ids throws ClassCastException, which is caught below and reported as a load
                // failure.
                RelativeLayout rootLayout = (RelativeLayout) adView.findViewById(R.id.native_layout);
                ImageView iconView = (ImageView) adView.findViewById(R.id.ad_icon_imageview);
                TextView titleView = (TextView) adView.findViewById(R.id.ad_title_textview);
                TextView descView = (TextView) adView.findViewById(R.id.ad_describe_textview);
                Button actionButton = (Button) adView.findViewById(R.id.ad_action_button);
                this.nativeAd.a(rootLayout);
                this.nativeAd.a(iconView);
                this.nativeAd.b(titleView);
                this.nativeAd.a(descView);
                this.nativeAd.a(actionButton);
                g_2 adSettings = this.nativeAd.d();
                adSettings.b(this.publisherId);
                adSettings.a(this.spaceId);
                // The listener receives every bound view plus the detached adView, so it can make
                // them visible and wrap them on success.
                this.nativeAd.a(new SmaatoNativeBannerListener(this, listener, iconView, titleView, descView, actionButton, rootLayout, activity, adView));
                this.nativeAd.a();
            } catch (Throwable throwable) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoNativeBanner:load exception, please check log"));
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
        // The null cast selects the e_2 overload to detach the listener before c() is called. The
        // field is then cleared so a repeat destroy does nothing. Exceptions from these calls are
        // not caught here and reach the caller.
        if (this.nativeAd != null) {
            this.nativeAd.a((e_2) null);
            this.nativeAd.c();
            this.nativeAd = null;
        }
    }
}

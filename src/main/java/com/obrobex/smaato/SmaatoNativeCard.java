/*
 * Loads a Smaato native ad into an inflated card layout for NativeMediation. load checks its
 * arguments, applies consent, reads layout_id, publisher_id and space_id from the config params,
 * inflates the card and binds its root, icon, cover, title, description and action views to the
 * native ad object. It then registers a SmaatoNativeCardListener, which on success hands the card
 * view itself to the AdListener. destroy detaches that listener and releases the ad, printing any
 * error.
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
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.ads.mediation.NativeMediation;
import com.obrobex.baseadlib.log.AdTracker;

public class SmaatoNativeCard extends NativeMediation {
    l nativeAd;
    AdConfig adConfig;
    long publisherId;
    long spaceId;
    /**
     * Defaults to the package card layout; a custom layout_id must provide the same view ids and
     * widget types.
     */
    int layoutId;

    public SmaatoNativeCard() {
        this.publisherId = -1L;
        this.spaceId = -1L;
        this.layoutId = R.layout.ad_native_card;
    }

    @Override
    public void load(Activity activity, AdRequest adRequest, AdListener listener) {
        AdTracker.getInstance().log(activity, "SmaatoNativeCard:load");
        // Only a null listener throws; other missing inputs become onAdLoadFailed.
        if (activity == null || adRequest == null || adRequest.getConfig() == null || listener == null) {
            if (listener != null) {
                listener.onAdLoadFailed(activity, new AdError("SmaatoNativeCard:Please check params is right."));
            } else {
                throw new IllegalArgumentException("SmaatoNativeCard:Please check MediationListener is right.");
            }
        } else {
            SmaatoConsent.applyConsent(activity);
            this.adConfig = adRequest.getConfig();
            // With null params all ids keep their current values, which are -1 on a new instance,
            // so the check below fails the load.
            if (this.adConfig.getParams() != null) {
                this.layoutId = this.adConfig.getParams().getInt("layout_id", R.layout.ad_native_card);
                this.publisherId = this.adConfig.getParams().getLong("publisher_id", -1);
                this.spaceId = this.adConfig.getParams().getLong("space_id", -1);
            }
            // For example, params holding space_id 42 but no publisher_id leave publisherId at -1
            // and end the load here.
            if (this.publisherId == -1 || this.spaceId == -1) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoNativeCard:please check publisher_id and space_id"));
                    return;
                }
                throw new IllegalArgumentException("SmaatoNativeCard:Please check publisher_id and space_id are right.");
            }
            try {
                this.nativeAd = new l(activity);
                View adView = LayoutInflater.from(activity).inflate(this.layoutId, null);
                // The card's root uses the id ad_native_layout, not the native_layout id used by
                // the banner layout, so the two layouts cannot be swapped for each other.
                RelativeLayout rootLayout = (RelativeLayout) adView.findViewById(R.id.ad_native_layout);
                ImageView coverView = (ImageView) adView.findViewById(R.id.ad_cover_imageview);
                ImageView iconView = (ImageView) adView.findViewById(R.id.ad_icon_imageview);
                TextView titleView = (TextView) adView.findViewById(R.id.ad_title_textview);
                TextView descView = (TextView) adView.findViewById(R.id.ad_describe_textview);
                Button actionButton = (Button) adView.findViewById(R.id.ad_action_button);
                this.nativeAd.a(rootLayout);
                this.nativeAd.a(iconView);
                // coverView and titleView both go through methods named b; Java picks the overload
                // by parameter type, ImageView or TextView.
                this.nativeAd.b(coverView);
                this.nativeAd.b(titleView);
                this.nativeAd.a(descView);
                this.nativeAd.a(actionButton);
                g_2 adSettings = this.nativeAd.d();
                adSettings.b(this.publisherId);
                adSettings.a(this.spaceId);
                // The argument order is cover, icon, title, description, button, root. The
                // listener's constructor assigns by position, so the two ImageViews must stay in
                // this order.
                this.nativeAd.a(new SmaatoNativeCardListener(this, listener, coverView, iconView, titleView, descView, actionButton, rootLayout, activity, adView));
                this.nativeAd.a();
            } catch (Throwable throwable) {
                if (listener != null) {
                    listener.onAdLoadFailed(activity, new AdError("SmaatoNativeCard:load exception, please check log"));
                }
                AdTracker.getInstance().logThrowable(activity, throwable);
            }
        }
    }

    @Override
    public void destroy(Activity activity) {
        try {
            if (this.nativeAd != null) {
                // The null cast selects the e_2 overload, so the listener is detached before c()
                // is called on the ad.
                this.nativeAd.a((e_2) null);
                this.nativeAd.c();
                this.nativeAd = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the native banner's load result. On NO_ERROR it makes the bound views visible, wraps the
 * inflated ad view in a newly inflated root layout and passes that root to the AdListener.
 * Otherwise it reports a failure built from the result's status and message. It reads rootLayoutId
 * and nativeAd from the SmaatoNativeBanner that created it, at the moment the callback runs.
 */
package com.obrobex.smaato;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smaato.soma.La;
import com.smaato.soma.d_2;
import com.smaato.soma.e_2;
import com.smaato.soma.ka;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class SmaatoNativeBannerListener implements e_2 {
    final SmaatoNativeBanner nativeBanner;
    final Activity activity;
    final Button actionButton;
    final View adView;
    final TextView descView;
    final ImageView iconView;
    final AdListener listener;
    final RelativeLayout rootLayout;
    final TextView titleView;

    /**
     * The parameters arrive in the order icon, title, description, button, root, matching the call
     * in SmaatoNativeBanner.load; swapping the two TextViews there would swap the title and
     * description here.
     */
    SmaatoNativeBannerListener(SmaatoNativeBanner nativeBanner, final AdListener adListener, ImageView imageView, TextView textView, TextView textView2, Button button, RelativeLayout relativeLayout, Activity activity, View view) {
        this.nativeBanner = nativeBanner;
        this.listener = adListener;
        this.iconView = imageView;
        this.titleView = textView;
        this.descView = textView2;
        this.actionButton = button;
        this.rootLayout = relativeLayout;
        this.activity = activity;
        this.adView = view;
    }

    @Override
    public void a(d_2 source, La result) {
        if (result.f() == ka.NO_ERROR) {
            // All view work is inside this check, so with no listener the ad is logged as loaded
            // but never made visible or wrapped.
            if (this.listener != null) {
                this.iconView.setVisibility(View.VISIBLE);
                this.titleView.setVisibility(View.VISIBLE);
                this.descView.setVisibility(View.VISIBLE);
                this.actionButton.setVisibility(View.VISIBLE);
                this.rootLayout.setVisibility(View.VISIBLE);
                // The ad view is wrapped in the root layout, which is what gets handed to the listener.
                View rootView = LayoutInflater.from(this.activity).inflate(this.nativeBanner.rootLayoutId, null);
                ((LinearLayout) rootView.findViewById(R.id.ad_native_banner_root_linearLayout)).addView(this.adView);
                // An Android view can have only one parent, so adding adView again on a second
                // success for the same load would throw.
                this.listener.onAdLoad(this.activity, rootView);
                // g() is called on the native ad only after the caller has received the wrapped
                // view, and nativeAd must still be set at that point.
                this.nativeBanner.nativeAd.g();
            }
            AdTracker.getInstance().log(this.activity, "SmaatoNativeBanner:onAdLoaded");
        } else {
            if (this.listener != null) {
                // For example, a failed result produces "SmaatoNativeBanner:onAdFailedToLoad,
                // error code : X msg:Y", built from result.f() and result.b().
                this.listener.onAdLoadFailed(this.activity, new AdError("SmaatoNativeBanner:onAdFailedToLoad, error code : " + result.f() + " msg:" + result.b()));
            }
            AdTracker.getInstance().log(this.activity, "SmaatoNativeBanner:onAdFailedToLoad, error code : " + result.f() + " msg:" + result.b());
        }
    }
}

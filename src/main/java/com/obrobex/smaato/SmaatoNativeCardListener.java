/*
 * Turns the native card's load result into AdListener calls. On NO_ERROR it makes the cover, icon,
 * text, button and root views visible and passes the card view to onAdLoad. Otherwise it reports
 * the status and message from the result. The whole handler sits inside a catch, so an exception
 * in that work, such as a null view from a custom layout, becomes onAdLoadFailed instead of
 * propagating into the SDK callback.
 */
package com.obrobex.smaato;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smaato.soma.La;
import com.smaato.soma.d_2;
import com.smaato.soma.e_2;
import com.smaato.soma.ka;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class SmaatoNativeCardListener implements e_2 {
    final SmaatoNativeCard nativeCard;
    final Activity activity;
    final Button actionButton;
    final View adView;
    final TextView descView;
    final ImageView iconView;
    final AdListener listener;
    final RelativeLayout rootLayout;
    final TextView titleView;
    final ImageView coverView;

    /**
     * The first ImageView is the cover and the second is the icon, matching the order in which
     * SmaatoNativeCard.load passes them.
     */
    SmaatoNativeCardListener(SmaatoNativeCard nativeCard, final AdListener adListener, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, Button button, RelativeLayout relativeLayout, Activity activity, View view) {
        this.nativeCard = nativeCard;
        this.listener = adListener;
        this.coverView = imageView;
        this.iconView = imageView2;
        this.titleView = textView;
        this.descView = textView2;
        this.actionButton = button;
        this.rootLayout = relativeLayout;
        this.activity = activity;
        this.adView = view;
    }

    @Override
    public void a(d_2 source, La result) {
        try {
            // Only NO_ERROR counts as success; any other status yields a message of the form
            // "onAdFailedToLoad, error code : X msg:Y", built from result.f() and result.b().
            if (result.f() == ka.NO_ERROR) {
                if (this.listener != null) {
                    this.coverView.setVisibility(View.VISIBLE);
                    this.iconView.setVisibility(View.VISIBLE);
                    this.titleView.setVisibility(View.VISIBLE);
                    this.descView.setVisibility(View.VISIBLE);
                    this.actionButton.setVisibility(View.VISIBLE);
                    this.rootLayout.setVisibility(View.VISIBLE);
                    // Unlike the native banner, this path hands the inflated card view to the
                    // caller directly, without an extra root layout.
                    this.listener.onAdLoad(this.activity, this.adView);
                    // nativeCard.nativeAd is read at callback time rather than captured when the
                    // listener was built.
                    this.nativeCard.nativeAd.g();
                }
                AdTracker.getInstance().log(this.activity, "SmaatoNativeCard:onAdLoaded");
            } else {
                if (this.listener != null) {
                    this.listener.onAdLoadFailed(this.activity, new AdError("SmaatoNativeCard:onAdFailedToLoad, error code : " + result.f() + " msg:" + result.b()));
                }
                AdTracker.getInstance().log(this.activity, "SmaatoNativeCard:onAdFailedToLoad, error code : " + result.f() + " msg:" + result.b());
            }
        } catch (Throwable e) {
            // This catch covers both branches, so an exception thrown after onAdLoad was called
            // still triggers onAdLoadFailed for the same load.
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onAdLoadFailed(this.activity, new AdError("SmaatoNativeCard:onReceiveAd Exception"));
            }
            AdTracker.getInstance().log(this.activity, "SmaatoNativeCard:onReceiveAd Exception");
        }
    }
}

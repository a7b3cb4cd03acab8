/*
 * Loads a myTarget native ad and turns it into a banner view for the mediation layer. load reads
 * optional layout ids from the config and starts the SDK request with image and video auto-loading
 * turned off. It then attaches a VkNativeBannerListener, which calls buildAdView when the SDK
 * reports a load and hands the result to the mediation listener. buildAdView inflates the inner
 * layout, fills it from the SDK banner, registers it with the SDK and wraps it in the root layout.
 * destroy detaches the listener and drops the ad, after which buildAdView returns null.
 */
package com.obrobex.vk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.ads.mediation.BannerMediation;
import com.obrobex.baseadlib.log.AdTracker;
import com.obrobex.baseadlib.utils.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class VkNativeBanner extends BannerMediation {

    NativeAd nativeAd;
    AdConfig adParams;
    /**
     * Default inner and root layouts; load may replace them from the config params.
     */
    int layoutId = R.layout.ad_native_banner;
    int rootLayoutId = R.layout.ad_native_banner_root;

    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "VKNativeBanner:load");
        if (activity == null || request == null || request.getConfig() == null || listener == null) {
            if (listener == null) {
                // Without a listener the failure cannot be reported, so this case throws instead.
                throw new IllegalArgumentException("VKNativeBanner:Please check MediationListener is right.");
            } else {
                listener.onAdLoadFailed(activity, new AdError("VKNativeBanner:Please check params is right."));
            }
            return;
        }

        VkAdConsent.applyUserConsent(activity);

        try {
            adParams = request.getConfig();
            // The layout_id and root_layout_id keys are optional; a missing key keeps the built-in
            // layout.
            if (adParams.getParams() != null) {
                layoutId = adParams.getParams().getInt("layout_id", R.layout.ad_native_banner);
                rootLayoutId = adParams.getParams().getInt("root_layout_id", R.layout.ad_native_banner_root);
            }


            nativeAd = new NativeAd(Integer.parseInt(adParams.getId()), activity.getApplicationContext());
            // Nothing is auto-loaded with the ad. The icon is placed into its view later, in
            // buildAdView.
            nativeAd.setAutoLoadImages(false);
            nativeAd.setAutoLoadVideo(false);
            nativeAd.setListener(new VkNativeBannerListener(this, activity, listener));
            nativeAd.load();
        } catch (Throwable e1) {
            listener.onAdLoadFailed(activity, new AdError("VKNativeBanner:load exception, please check log"));
            AdTracker.getInstance().logThrowable(activity, e1);
        }
    }


    /**
     * Called from the SDK load callback. Returns null in three cases: the ad was dropped by
     * destroy, the title plus description is reported as repeated, or inflating or filling the
     * views throws. For example, title "Sale" and description "Today" give the key "SaleToday".
     * Each null result reaches the listener as a load failure.
     */
    synchronized View buildAdView(Context context) {
        if (nativeAd == null) {
            return null;
        }
        View adView = null;
        try {

            NativePromoBanner nativePromoBanner = nativeAd.getBanner();

            if (AdUtils.isRepeatedAd(context, nativePromoBanner.getTitle() + nativePromoBanner.getDescription())) {
                return null; //Not show the same ad
            }

            View inflate = LayoutInflater.from(context).inflate(layoutId, null);
            TextView tvTitle = (TextView) inflate.findViewById(R.id.ad_title_textview);
            TextView tvDescription = (TextView) inflate.findViewById(R.id.ad_describe_textview);
            // The inner layout must contain these four ids with these view types. A missing id or
            // a wrong type throws, and the error is logged.
            Button tvCallToAction = (Button) inflate.findViewById(R.id.ad_action_button);
            ImageView mAdIconView = (ImageView) inflate.findViewById(R.id.ad_icon_imageview);

            tvTitle.setText(nativePromoBanner.getTitle());
            tvDescription.setText(nativePromoBanner.getDescription());
            tvCallToAction.setText(nativePromoBanner.getCtaText());

            if (nativePromoBanner.getIcon() != null) {
                NativeAd.loadImageToView(nativePromoBanner.getIcon(), mAdIconView);
            }

            List<View> adChoiceAndroidViews = new ArrayList<>();
            adChoiceAndroidViews.add(tvTitle);
            adChoiceAndroidViews.add(tvDescription);
            adChoiceAndroidViews.add(tvCallToAction);
            adChoiceAndroidViews.add(mAdIconView);

            // Registers the inner view with the SDK, with the four listed child views as its
            // clickable parts.
            nativeAd.registerView(inflate, adChoiceAndroidViews);

            adView = LayoutInflater.from(context).inflate(rootLayoutId, null);
            // The root layout must hold a LinearLayout with this id; the filled inner view is
            // added to it.
            LinearLayout mAdContainer = (LinearLayout) adView.findViewById(R.id.ad_native_banner_root_linearLayout);
            mAdContainer.addView(inflate);
        } catch (Throwable e) {
            AdTracker.getInstance().logThrowable(context, e);
            adView = null;
        }
        return adView;

    }

    @Override
    public void pause() {
        // no implement

    }

    @Override
    public void resume() {
        // no implement

    }

    @Override
    public synchronized void destroy(Activity activity) {
        try {
            if (nativeAd != null) {
                nativeAd.setListener(null);
                nativeAd = null;
            }
        } catch (Throwable e1) {
            AdTracker.getInstance().logThrowable(activity, e1);
        }
    }
}

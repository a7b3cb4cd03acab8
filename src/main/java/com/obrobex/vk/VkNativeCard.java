/*
 * Loads a myTarget native ad and turns it into a card view with a media area for the mediation
 * layer. load reads an optional layout id from the config, starts the SDK request with images
 * auto-loaded but not video, and attaches a VkNativeCardListener. When the ad loads, that listener
 * calls buildAdView and reports the view it returns. buildAdView fills one inflated layout from
 * the SDK banner, puts an SDK media view in place of the cover image and registers the views with
 * the SDK. destroy detaches the listener and drops the ad, so any later build returns null.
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
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.MediaAdView;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.ads.mediation.NativeMediation;
import com.obrobex.baseadlib.log.AdTracker;
import com.obrobex.baseadlib.utils.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class VkNativeCard extends NativeMediation {

    NativeAd nativeAd;
    AdConfig adParams;
    /**
     * Default card layout; load replaces it with the layout_id config param when params are
     * present.
     */
    int layoutId = R.layout.ad_native_card;


    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "VKNativeCard:load");
        // A null listener throws, because the failure could not be reported to it; any other
        // missing input is reported through the listener.
        if (activity == null || request == null || request.getConfig() == null || listener == null) {
            if (listener == null) {
                throw new IllegalArgumentException("VKNativeCard:Please check MediationListener is right.");
            } else {
                listener.onAdLoadFailed(activity, new AdError("VKNativeCard:Please check params is right."));
            }
            return;
        }

        VkAdConsent.applyUserConsent(activity);

        try {
            adParams = request.getConfig();
            if (adParams.getParams() != null) {
                layoutId = adParams.getParams().getInt("layout_id", R.layout.ad_native_card);
            }

            // parseInt needs a decimal slot id. A non-numeric id throws, and the catch below turns
            // it into a load failure.
            nativeAd = new NativeAd(Integer.parseInt(adParams.getId()), activity.getApplicationContext());
            // Unlike VkNativeBanner, images load along with the ad; video does not.
            nativeAd.setAutoLoadImages(true);
            nativeAd.setAutoLoadVideo(false);
            nativeAd.setListener(new VkNativeCardListener(this, activity, listener));
            nativeAd.load();
        } catch (Throwable e) {
            listener.onAdLoadFailed(activity, new AdError("VKNativeCard:load exception, please check log"));
            AdTracker.getInstance().logThrowable(activity, e);
        }
    }

    /**
     * Returns null if the ad is gone or repeated, or on any build error.
     */
    synchronized View buildAdView(Context context) {
        if (nativeAd == null) {
            return null;
        }
        View adView = null;
        try {
            NativePromoBanner nativePromoBanner = nativeAd.getBanner();

            // The repeat key joins title and description, so title "Sale" and description "Today"
            // give "SaleToday". A repeated key produces no view.
            if (AdUtils.isRepeatedAd(context, nativePromoBanner.getTitle() + nativePromoBanner.getDescription())) {
                return null; //Not show the same ad
            }

            adView = LayoutInflater.from(context).inflate(layoutId, null);

            TextView tvTitle = (TextView) adView.findViewById(R.id.ad_title_textview);
            TextView tvDescription = (TextView) adView.findViewById(R.id.ad_describe_textview);
            Button tvCallToAction = (Button) adView.findViewById(R.id.ad_action_button);
            ImageView mAdIconView = (ImageView) adView.findViewById(R.id.ad_icon_imageview);

            // The static cover image is hidden and the media container is shown; the SDK media
            // view added below fills that space.
            ImageView mAdCoverImageView = (ImageView) adView.findViewById(R.id.ad_cover_imageview);
            mAdCoverImageView.setVisibility(View.GONE);
            LinearLayout mMediaContainer = (LinearLayout) adView.findViewById(R.id.ad_cover_mediaview);
            mMediaContainer.setVisibility(View.VISIBLE);

            tvTitle.setText(nativePromoBanner.getTitle());
            tvDescription.setText(nativePromoBanner.getDescription());
            tvCallToAction.setText(nativePromoBanner.getCtaText());
            if (nativePromoBanner.getIcon() != null) {
                NativeAd.loadImageToView(nativePromoBanner.getIcon(), mAdIconView);
            }

            // A new media view is created from the SDK factory on each build. It is added to the
            // tracked list, so it becomes part of the registered ad.
            MediaAdView mediaAdView = NativeViewsFactory.getMediaAdView(context);
            mMediaContainer.addView(mediaAdView);

            List<View> adChoiceAndroidViews = new ArrayList<>();
            adChoiceAndroidViews.add(tvTitle);
            adChoiceAndroidViews.add(tvDescription);
            adChoiceAndroidViews.add(tvCallToAction);
            adChoiceAndroidViews.add(mAdIconView);
            adChoiceAndroidViews.add(mediaAdView);

            // Registers the card root with the SDK, with the five listed child views as its
            // clickable parts.
            nativeAd.registerView(adView, adChoiceAndroidViews);
        } catch (Throwable e) {
            AdTracker.getInstance().logThrowable(context, e);
            adView = null;
        }
        return adView;
    }

    @Override
    public synchronized void destroy(Activity activity) {
        try {
            if (nativeAd != null) {
                nativeAd.setListener(null);
                nativeAd = null;
            }
        } catch (Throwable e) {
            AdTracker.getInstance().logThrowable(activity, e);
        }
    }
}

// Stand-in for the AdMob native card adapter: loads through the Google Mobile Ads stand-in.
package com.obrobex.admob;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.obrobex.baseadlib.R;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.NativeMediation;
import com.obrobex.baseadlib.log.AdTracker;

public class NativeAd2 extends NativeMediation {
    NativeAppInstallAd appInstallAd;
    NativeContentAd contentAd;
    AdConfig adConfig;

    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "AdmobNativeCard:load");
        adConfig = request.getConfig();
        new AdLoader(activity, adConfig.getId(), new AdmobFailureListener("AdmobNativeCard", activity, listener))
                .forAppInstallAd(new AppInstallAdLoadedListener(this, activity, listener))
                .forContentAd(new ContentAdLoadedListener(this, activity, listener))
                .loadAd();
    }

    View getAdView(Activity activity, AdConfig config, NativeAppInstallAd ad) {
        return inflateCard(activity, config, new AdjustBoundsHierarchyListener(this));
    }

    View getAdView(Activity activity, AdConfig config, NativeContentAd ad) {
        return inflateCard(activity, config, new ImageAdjustHierarchyListener(this));
    }

    private View inflateCard(Activity activity, AdConfig config, ViewGroup.OnHierarchyChangeListener mediaListener) {
        View card = LayoutInflater.from(activity).inflate(config.getParams().getInt("layout_id", R.layout.ad_native_card), null);
        ((ViewGroup) card.findViewById(R.id.ad_cover_mediaview)).setOnHierarchyChangeListener(mediaListener);
        return card;
    }
}

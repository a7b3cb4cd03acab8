// Stand-in for the AdMob native banner adapter: loads through the Google Mobile Ads stand-in.
package com.obrobex.admob;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.obrobex.baseadlib.R;
import com.obrobex.baseadlib.ads.AdConfig;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.BannerMediation;
import com.obrobex.baseadlib.log.AdTracker;

public class NativeBannerAd extends BannerMediation {
    NativeContentAd contentAd;
    int layoutId;

    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "AdmobNativeBanner:load");
        AdConfig config = request.getConfig();
        layoutId = config.getParams().getInt("layout_id", R.layout.ad_native_banner);
        new AdLoader(activity, config.getId(), new AdmobFailureListener("AdmobNativeBanner", activity, listener))
                .forContentAd(new AdmobNativeBannerListener(this, activity, listener))
                .loadAd();
    }

    View publishNativeAd(Activity activity, int layoutId, NativeContentAd ad) {
        return LayoutInflater.from(activity).inflate(layoutId, null);
    }
}

// Stand-in for the AdMob banner adapter: loads through the Google Mobile Ads stand-in.
package com.obrobex.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.BannerMediation;
import com.obrobex.baseadlib.log.AdTracker;

public class BannerAd extends BannerMediation {
    AdView adView;

    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "AdmobBanner:load");
        adView = new AdView(activity);
        adView.setAdUnitId(request.getConfig().getId());
        adView.setAdListener(new AdmobFailureListener("AdmobBanner", activity, listener) {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(activity, adView);
            }
        });
        adView.loadAd();
    }
}

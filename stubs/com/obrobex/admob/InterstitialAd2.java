// Stand-in for the AdMob interstitial adapter: loads through the Google Mobile Ads stand-in.
package com.obrobex.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.InterstitialMediation;
import com.obrobex.baseadlib.log.AdTracker;

public class InterstitialAd2 extends InterstitialMediation {
    InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, AdRequest request, AdListener listener) {
        AdTracker.getInstance().log(activity, "AdmobInterstitial:load");
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(request.getConfig().getId());
        interstitialAd.setAdListener(new AdmobInterstitialListener(this, listener, activity));
        interstitialAd.loadAd();
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public void show(Context context, ShowListener listener) {
        boolean shown = isLoaded();
        if (shown) {
            interstitialAd.show();
        }
        if (listener != null) {
            listener.onShowResult(shown);
        }
    }
}

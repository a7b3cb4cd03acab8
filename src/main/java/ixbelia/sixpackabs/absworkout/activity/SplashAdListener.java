/*
 * Receives the result of AdShowHelper's attempt to show an ad. If none was shown, it asks
 * StartInterstitialManager for an interstitial and lets FullAdCallback handle that result. If one
 * was shown, it sets the activity's pendingStart flag and logs.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.util.Log;

import com.cylalor.thirtydaylib.ads.StartInterstitialManager;
import com.obrobex.baseadlib.ads.show.AdShowHelper;

class SplashAdListener implements AdShowHelper.OnShowListener {
    final LWActionIntroNewActivity activity;

    SplashAdListener(LWActionIntroNewActivity lwActionIntroNewActivity) {
        this.activity = lwActionIntroNewActivity;
    }

    @Override
    public void onShowResult(boolean shown) {
        if (!shown) {
            StartInterstitialManager.getInstance().showAd(this.activity, new FullAdCallback(this));
            return;
        }
        this.activity.pendingStart = true;
        Log.e("----full ad---", "--splash--");
    }
}

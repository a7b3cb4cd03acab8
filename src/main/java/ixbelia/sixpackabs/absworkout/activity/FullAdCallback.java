/*
 * Receives the result of showing the start interstitial, which SplashAdListener requests only when
 * its own ad was not shown. With no ad, the activity starts or finishes at once. Otherwise it only
 * sets pendingStart and logs.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.util.Log;

import com.obrobex.baseadlib.ads.fullscreen.FullScreenAd;

class FullAdCallback implements FullScreenAd.ShowListener {
    final SplashAdListener parent;

    FullAdCallback(SplashAdListener splashAdListener) {
        this.parent = splashAdListener;
    }

    @Override
    public void onShowResult(boolean shown) {
        if (!shown) {
            this.parent.activity.startOrFinish();
        } else {
            this.parent.activity.pendingStart = true;
            Log.e("----full ad---", "--startpage--");
        }
    }
}

/*
 * Handles the user cancelling or closing a full ad. Both paths destroy the source's FunnyAd, null
 * the reference so a later loadAd builds a fresh one, and then call notifyClosed, even if the ad
 * was already gone.
 */
package ixbelia.sixpackabs.absworkout.ads2;

import android.app.Activity;

import com.obrobex.funnyad.FunnyAd;

class AdCloseListener implements FunnyAd.CloseListener {
    final BaseAd ad;
    final Activity activity;

    AdCloseListener(BaseAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (ad.fullAd != null) {
            ad.fullAd.destroy(activity);
            ad.fullAd = null;
        }
        ad.notifyClosed();
    }

    @Override
    public void onClose() {
        if (ad.fullAd != null) {
            ad.fullAd.destroy(activity);
            ad.fullAd = null;
        }
        ad.notifyClosed();
    }
}

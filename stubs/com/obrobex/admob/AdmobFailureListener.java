// Stand-in part of the AdMob adapters: reports an AdMob load failure to the mediation listener.
package com.obrobex.admob;

import android.app.Activity;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter.AdListener;
import com.obrobex.baseadlib.log.AdTracker;

class AdmobFailureListener extends com.google.android.gms.ads.AdListener {
    final String tag;
    final Activity activity;
    final AdListener listener;

    AdmobFailureListener(String tag, Activity activity, AdListener listener) {
        this.tag = tag;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onAdLoadFailed(activity, new AdError(tag + ":onAdFailedToLoad errorCode:" + errorCode));
        AdTracker.getInstance().log(activity, tag + ":onAdFailedToLoad");
    }
}

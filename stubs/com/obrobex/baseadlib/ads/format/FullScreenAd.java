// Stand-in for the ad mediation library's format.FullScreenAd: an interstitial or rewarded video.
package com.obrobex.baseadlib.ads.format;

import android.app.Activity;

import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.InterstitialAd;

public class FullScreenAd extends InterstitialAd {
    public FullScreenAd(Activity activity, AdRequest request) {
        super(activity, request);
    }
}

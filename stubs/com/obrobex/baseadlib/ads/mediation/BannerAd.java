// Stand-in for the ad mediation library's mediation.BannerAd: mediation of a banner list.
package com.obrobex.baseadlib.ads.mediation;

import android.app.Activity;

import com.obrobex.baseadlib.ads.AdRequest;

public class BannerAd extends AdMediation {
    public BannerAd(Activity activity, AdRequest request) {
        super(activity, request);
    }
}

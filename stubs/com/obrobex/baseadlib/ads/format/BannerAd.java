// Stand-in for the ad mediation library's format.BannerAd: mediation of a banner list.
package com.obrobex.baseadlib.ads.format;

import android.app.Activity;

import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.mediation.AdMediation;

public class BannerAd extends AdMediation {
    public BannerAd(Activity activity, AdRequest request) {
        super(activity, request);
    }
}

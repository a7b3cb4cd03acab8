// Stand-in for the ad mediation library's utils.AdUtils: stored consent and repeated-ad check.
package com.obrobex.baseadlib.utils;

import android.content.Context;

import com.google.ads.consent.ConsentStatus;
import com.obrobex.baseadlib.data.AdPreferences;

public class AdUtils {
    private static String lastAd;

    /**
     * The consent the user gave, UNKNOWN until one is stored.
     */
    public static ConsentStatus getConsentStatus(Context context) {
        return ConsentStatus.valueOf(AdPreferences.getPreferences(context)
                .getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    /**
     * True when the ad is the same one as the last ad asked about.
     */
    public static synchronized boolean isRepeatedAd(Context context, String ad) {
        boolean repeated = ad.equals(lastAd);
        lastAd = ad;
        return repeated;
    }
}

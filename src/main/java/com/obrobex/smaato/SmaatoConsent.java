/*
 * Maps the consent status from AdUtils onto IAB consent keys in the app's default
 * SharedPreferences, and exposes the names of this package's adapter classes as constants. Every
 * adapter's load calls applyConsent first. A static flag makes later calls return early once a
 * write has completed.
 */
package com.obrobex.smaato;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentStatus;
import com.obrobex.baseadlib.utils.AdUtils;

public class SmaatoConsent {

    /**
     * These are fully qualified names taken from the classes themselves, so they follow any rename
     * of the adapters.
     */
    public static final String bannerClassName = SmaatoBanner.class.getName();
    public static final String interstitialClassName = SmaatoInterstitial.class.getName();
    public static final String nativeBannerClassName = SmaatoNativeBanner.class.getName();
    public static final String nativeCardClassName = SmaatoNativeCard.class.getName();
    public static final String settingsClassName = SmaatoAdSettings.class.getName();

    /**
     * This flag is set only after a write completes; if anything throws first, it stays false and
     * the next call tries again.
     */
    private static boolean consentApplied = false;

    // Writes the IAB consent flags read by the Smaato SDK, once per process.
    public static void applyConsent(Context context) {
        try {

            if (consentApplied) {

                return;
            }

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Personalized and non-personalized both mark the user as subject to GDPR and differ
            // only in the consent string. Any other status marks the user as not subject and
            // writes no consent string.
            if (AdUtils.getConsentStatus(context) == ConsentStatus.NON_PERSONALIZED) {
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so the flag below is set before the disk write finishes.
                prefs.edit()
                        .putBoolean("IABConsent_CMPPresent", false)
                        .putString("IABConsent_SubjectToGDPR", "1")
                        .putString("IABConsent_ConsentString", "0")
                        .apply();
            }
            else if (AdUtils.getConsentStatus(context) == ConsentStatus.PERSONALIZED){
                prefs.edit()
                        .putBoolean("IABConsent_CMPPresent", false)
                        .putString("IABConsent_SubjectToGDPR", "1")
                        .putString("IABConsent_ConsentString", "1")
                        .apply();
            }
            else {
                // Only two keys are written in this branch; an IABConsent_ConsentString stored by
                // an earlier run is not removed.
                prefs.edit()
                        .putBoolean("IABConsent_CMPPresent", false)
                        .putString("IABConsent_SubjectToGDPR", "0")
                        .apply();
            }

            consentApplied = true;
        } catch (Throwable e){
            e.printStackTrace();
        }
    }
}

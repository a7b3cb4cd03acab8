/*
 * Passes the user's consent choice to the myTarget SDK once per process, and exposes the class
 * names of this package's four ad adapters as strings.
 */
package com.obrobex.vk;

import android.content.Context;

import com.google.ads.consent.ConsentStatus;
import com.my.target.common.MyTargetPrivacy;
import com.obrobex.baseadlib.utils.AdUtils;

public class VkAdConsent {

    /**
     * These names come from the class objects themselves, so renaming a class changes them too.
     */
    public static final String nativeCardClassName = VkNativeCard.class.getName();
    public static final String nativeBannerClassName = VkNativeBanner.class.getName();
    public static final String interstitialClassName = VkInterstitialAd.class.getName();
    public static final String bannerClassName = VkBanner.class.getName();

    private static boolean consentApplied = false;

    /**
     * Only the first call does any work, and later calls return at once. A status that changes
     * after the first call is therefore not passed on. Every status other than NON_PERSONALIZED
     * counts as consent.
     */
    public static void applyUserConsent(Context context) {
        if (!consentApplied) {
            if (AdUtils.getConsentStatus(context) == ConsentStatus.NON_PERSONALIZED) {
                MyTargetPrivacy.setUserConsent(false);
            } else {
                MyTargetPrivacy.setUserConsent(true);
            }
            consentApplied = true;
        }
    }
}

// Stand-in for the Google Play billing check: nothing is bought, ads are never removed.
package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Billing is not available in this build: every check answers unpaid and a purchase does not go
 * through. Only a test may mark the remove-ads purchase as bought, through setAdsRemovedForTest.
 */
public class IabManager {

    private static boolean adsRemoved = false;

    public IabManager(Context context, Object listener) {
    }

    public static boolean isAdsRemoved(Context context) {
        return adsRemoved;
    }

    public static void setAdsRemovedForTest(boolean removed) {
        adsRemoved = removed;
    }

    /**
     * No price is known without the billing service.
     */
    public static String getNewPrice(Context context) {
        return "";
    }

    public static String getOldPrice(Context context) {
        return "";
    }

    public void initIab() {
    }

    public void purchase(String sku, String source) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

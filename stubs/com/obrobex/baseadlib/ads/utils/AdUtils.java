// Stand-in for the ad mediation library's ads.utils.AdUtils and its result listener.
package com.obrobex.baseadlib.ads.utils;

public class AdUtils {

    public interface ResultListener {
        void onResult(boolean result);
    }
}

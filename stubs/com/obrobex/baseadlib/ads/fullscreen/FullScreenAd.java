// Stand-in for the ad mediation library's fullscreen.FullScreenAd and its show listener.
package com.obrobex.baseadlib.ads.fullscreen;

import android.app.Activity;

import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.display.AdDisplay;

public class FullScreenAd extends com.obrobex.baseadlib.ads.format.FullScreenAd {

    public interface ShowListener extends AdDisplay.ShowCallback {
        void onShowResult(boolean shown);

        @Override
        default void onResult(boolean shown) {
            onShowResult(shown);
        }
    }

    public FullScreenAd(Activity activity, AdRequest request) {
        super(activity, request);
    }
}

// Stand-in for the ad mediation library's AdDisplay and its show callback.
package com.obrobex.baseadlib.ads.display;

import com.obrobex.baseadlib.ads.mediation.InterstitialMediation;

public class AdDisplay {

    public interface ShowCallback extends InterstitialMediation.ShowListener {
        void onResult(boolean shown);

        @Override
        default void onShowResult(boolean shown) {
            onResult(shown);
        }
    }
}

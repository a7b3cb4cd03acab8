// Stand-in for the ad mediation library's AdShowHelper and its show listener.
package com.obrobex.baseadlib.ads.show;

import com.obrobex.baseadlib.ads.mediation.InterstitialMediation;

public class AdShowHelper {

    public interface OnShowListener extends InterstitialMediation.ShowListener {
    }
}

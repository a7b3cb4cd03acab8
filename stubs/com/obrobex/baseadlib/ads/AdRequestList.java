// Stand-in for the ad mediation library's AdRequestList: a request for a list of networks.
package com.obrobex.baseadlib.ads;

import com.obrobex.baseadlib.ads.listener.AdListener;

public class AdRequestList extends AdRequest {
    public AdRequestList(AdListener listener) {
        super(listener);
    }
}

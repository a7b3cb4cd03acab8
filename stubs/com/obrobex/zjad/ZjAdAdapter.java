// Stand-in for the house ad adapter: there are no house ads, so every load answers no fill.
package com.obrobex.zjad;

import com.obrobex.baseadlib.ads.mediation.MediationAdapter;

public class ZjAdAdapter extends MediationAdapter {

    public static final String bannerClassName = ZjAdAdapter.class.getName();
    public static final String nativeAdClassName = ZjAdAdapter.class.getName();
}

package com.obrobex.admob;

import com.obrobex.baseadlib.ads.mediation.MediationAdapter;

/**
 * Declares no members, so all behaviour comes from MediationAdapter.
 */
public class AdmobNativeAd extends MediationAdapter {

}

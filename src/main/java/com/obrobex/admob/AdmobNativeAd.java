package com.obrobex.admob;

import com.obrobex.baseadlib.ads.mediation.AdAdapter;

/**
 * Declares no members, so all behaviour comes from AdAdapter.
 */
public class AdmobNativeAd extends AdAdapter {

}

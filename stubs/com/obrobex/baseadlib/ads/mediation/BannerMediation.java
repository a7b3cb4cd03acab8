// Stand-in for the ad mediation library's BannerMediation, the base of banner and native banner adapters.
package com.obrobex.baseadlib.ads.mediation;

public abstract class BannerMediation extends MediationAdapter {
}

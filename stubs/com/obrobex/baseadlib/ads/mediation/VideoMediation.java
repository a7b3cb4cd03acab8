// Stand-in for the ad mediation library's VideoMediation, the base of rewarded video adapters.
package com.obrobex.baseadlib.ads.mediation;

public abstract class VideoMediation extends MediationAdapter {
}

// Stand-in for the ad mediation library's NativeMediation, the base of native card adapters.
package com.obrobex.baseadlib.ads.mediation;

public abstract class NativeMediation extends MediationAdapter {
}

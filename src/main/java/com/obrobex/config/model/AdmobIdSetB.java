package com.obrobex.config.model;

/**
 * AdMob unit ids of one interstitial position.
 */
public class AdmobIdSetB extends AdmobIdSetA {
    /**
     * Adds nothing to AdmobIdSetA; the separate type keeps interstitial ids apart from banner ids.
     */
    public AdmobIdSetB(String id, String hkId, String sgId) {
        super(id, hkId, sgId);
    }
}

package com.obrobex.config.model;

/**
 * AdMob unit ids of one native position.
 */
public class AdmobIdSetC extends AdmobIdSetA {
    /**
     * Adds nothing to AdmobIdSetA; the separate type keeps native ids apart from the others.
     */
    public AdmobIdSetC(String id, String hkId, String sgId) {
        super(id, hkId, sgId);
    }
}

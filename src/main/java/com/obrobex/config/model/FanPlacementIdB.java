package com.obrobex.config.model;

/**
 * Audience Network placement id of one interstitial position.
 */
public class FanPlacementIdB {
    /**
     * Held as given and never changed after construction.
     */
    private final String id;

    public FanPlacementIdB(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

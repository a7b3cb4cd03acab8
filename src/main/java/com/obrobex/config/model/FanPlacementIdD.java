package com.obrobex.config.model;

/**
 * Audience Network placement id of one native position.
 */
public class FanPlacementIdD extends FanPlacementIdB {
    /**
     * Only the type differs from FanPlacementIdB; it marks a native position.
     */
    public FanPlacementIdD(String id) {
        super(id);
    }
}

package com.obrobex.config.model;

/**
 * Audience Network placement id of one native banner position.
 */
public class FanPlacementIdC extends FanPlacementIdB {
    /**
     * Only the type differs from FanPlacementIdB; it marks a native banner position.
     */
    public FanPlacementIdC(String id) {
        super(id);
    }
}

package com.obrobex.config.model;

/**
 * Smaato space id of one native card position.
 */
public class SmaatoSpaceIdB extends SmaatoSpaceIdA {
    /**
     * Only the type differs from SmaatoSpaceIdA; it marks a native card position.
     */
    public SmaatoSpaceIdB(long spaceId) {
        super(spaceId);
    }
}

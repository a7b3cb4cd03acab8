package com.obrobex.config.model;

/**
 * Smaato space id of one interstitial position; 0 leaves Smaato out of the list.
 */
public class SmaatoSpaceIdA {
    /**
     * A public final field, read directly and fixed at construction; there is no getter.
     */
    public final long spaceId;

    public SmaatoSpaceIdA(long spaceId) {
        this.spaceId = spaceId;
    }
}

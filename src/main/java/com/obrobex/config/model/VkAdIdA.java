package com.obrobex.config.model;

/**
 * myTarget slot id of one interstitial position; the adapters parse it as a number.
 */
public class VkAdIdA {
    /**
     * Kept as text; no check that it is a number happens in this class.
     */
    private final String id;

    public VkAdIdA(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

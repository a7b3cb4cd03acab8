package com.obrobex.config.model;

/**
 * myTarget slot id of one native position.
 */
public class VkAdIdB extends VkAdIdA {
    /**
     * Only the type differs from VkAdIdA; it marks a native position.
     */
    public VkAdIdB(String id) {
        super(id);
    }
}

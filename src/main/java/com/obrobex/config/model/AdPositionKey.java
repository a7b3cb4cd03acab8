package com.obrobex.config.model;

/**
 * Names an ad position; the key selects the position's configured filter and no-click area.
 */
public class AdPositionKey {
    private final String key;

    /**
     * The key is fixed for the object's life; there is no setter.
     */
    public AdPositionKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

// Stand-in for the ad mediation library's AdEntry: one network of a request list.
package com.obrobex.baseadlib.model;

/**
 * The adapter class to load, its type tag ("h", "r" or "n") and its config.
 */
public class AdEntry {
    private final String className;
    private final String adType;
    private final AdRequestConfig config;

    public AdEntry(String className, String adType, AdRequestConfig config) {
        this.className = className;
        this.adType = adType;
        this.config = config;
    }

    public String getClassName() {
        return className;
    }

    public String getAdType() {
        return adType;
    }

    public AdRequestConfig getConfig() {
        return config;
    }
}

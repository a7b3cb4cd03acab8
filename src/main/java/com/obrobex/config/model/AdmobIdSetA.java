package com.obrobex.config.model;

/**
 * AdMob unit ids of one banner position: the default id and the hk and sg account ids.
 */
public class AdmobIdSetA {
    private final String id;
    /**
     * This class only holds the three ids; choosing among them is left to its users.
     */
    private final String hkId;
    private final String sgId;

    public AdmobIdSetA(String id, String hkId, String sgId) {
        this.id = id;
        this.hkId = hkId;
        this.sgId = sgId;
    }

    public String getId() {
        return id;
    }

    public String getHkId() {
        return hkId;
    }

    public String getSgId() {
        return sgId;
    }
}

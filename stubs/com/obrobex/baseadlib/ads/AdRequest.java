// Stand-in for the ad mediation library's AdRequest.
package com.obrobex.baseadlib.ads;

import com.obrobex.baseadlib.ads.listener.AdListener;
import com.obrobex.baseadlib.model.AdEntry;

import java.util.ArrayList;

/**
 * The caller's listener and the AdEntry list that mediation walks; the request handed to one
 * adapter carries that entry's config instead.
 */
public class AdRequest {
    private final AdListener listener;
    private final AdConfig config;
    private ArrayList<AdEntry> adList = new ArrayList<>();

    public AdRequest(AdListener listener) {
        this.listener = listener;
        this.config = null;
    }

    public AdRequest(AdConfig config) {
        this.listener = null;
        this.config = config;
    }

    public AdListener getListener() {
        return listener;
    }

    public AdConfig getConfig() {
        return config;
    }

    public ArrayList<AdEntry> getAdList() {
        return adList;
    }

    public void setAdList(ArrayList<AdEntry> adList) {
        this.adList = adList;
    }
}

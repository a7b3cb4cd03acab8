// Stand-in for myTarget's internal mediation banner: the networks a response hands over to.
package com.my.target;

import org.json.JSONArray;

public class ct {
    private final JSONArray networks;

    public ct(JSONArray networks) {
        this.networks = networks;
    }

    public boolean bH() {
        return networks != null && networks.length() > 0;
    }
}

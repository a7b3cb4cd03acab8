// Stand-in for the ad mediation library's AdError: the reason a load failed.
package com.obrobex.baseadlib.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}

/*
 * Status values that a matches to text without regard to case; MEDIATION matches only the empty
 * string.
 */
package com.smaato.soma.bannerutilities.a;

public enum b_2 {
    MEDIATION(""),
    SUCCESS("SUCCESS"),
    ERROR("ERROR");

    private String e;
    b_2(String v) {
        e = v;
    }

    public static b_2 a(String v) {
        for (int i = 0; i < b_2.values().length; i++) {
            if (b_2.values()[i].e.equalsIgnoreCase(v)) {
                return b_2.values()[i];
            }
        }
        // Text that matches no value, such as "ok", and a null argument both end up here and
        // return null.
        return null;
    }
}

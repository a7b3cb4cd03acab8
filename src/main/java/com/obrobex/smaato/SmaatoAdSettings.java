/*
 * Holds a publisher id and a space id, both starting at -1, on a VideoMediation subclass.
 */
package com.obrobex.smaato;

import com.obrobex.baseadlib.ads.mediation.VideoMediation;

public class SmaatoAdSettings extends VideoMediation {
    long publisherId = -1;
    long spaceId = -1;

    public SmaatoAdSettings() {
    }
}

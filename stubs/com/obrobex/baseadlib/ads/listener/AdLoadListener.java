// Stand-in for the ad mediation library's AdLoadListener: the AdListener of a full-screen ad request.
package com.obrobex.baseadlib.ads.listener;

public interface AdLoadListener extends AdListener {
}

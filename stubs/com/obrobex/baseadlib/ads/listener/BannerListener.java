// Stand-in for the ad mediation library's BannerListener: the AdListener of a banner request.
package com.obrobex.baseadlib.ads.listener;

public interface BannerListener extends AdListener {
}

// Stand-in for the ad mediation library's BannerAdCallback: the AdListener of a banner request.
package com.obrobex.baseadlib.ads.listener;

public interface BannerAdCallback extends AdListener {
}

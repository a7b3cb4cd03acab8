// Stand-in for the ad mediation library's InterstitialAdCallback: the AdListener of an interstitial request.
package com.obrobex.baseadlib.ads.listener;

public interface InterstitialAdCallback extends AdListener {
}

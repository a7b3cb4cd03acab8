package ixbelia.sixpackabs.absworkout.ads.interstitial;

/**
 * 默认的全屏广告
 */
public class DefaultInterstitialAd extends FullScreenAd {
}

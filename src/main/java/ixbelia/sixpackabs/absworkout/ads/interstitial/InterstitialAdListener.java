/*
 * Callbacks through which a full-screen ad reports loading, closing and clicks.
 */
package ixbelia.sixpackabs.absworkout.ads.interstitial;

public interface InterstitialAdListener {

    /**
     * 广告加载回调
     */
    void onAdLoaded();

    /**
     * 广告关闭回调
     */
    void onAdClosed();

    /**
     * 广告点击回调
     */
    void onAdClicked();

}

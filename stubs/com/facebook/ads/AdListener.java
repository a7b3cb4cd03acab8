// Stand-in for Audience Network's AdListener.
package com.facebook.ads;

public interface AdListener {
    /**
     * Only onError is declared here; the real listener also has onAdLoaded, onAdClicked and
     * onLoggingImpression.
     */
    void onError(Ad ad, AdError error);
}

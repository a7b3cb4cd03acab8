// Stand-in for myTarget's InterstitialAd: every load answers no ad.
package com.my.target.ads;

import android.content.Context;

public class InterstitialAd {

    public interface InterstitialAdListener {
        void onClick(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);

        void onLoad(InterstitialAd ad);

        void onNoAd(String reason, InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);
    }

    private final int slotId;
    private InterstitialAdListener listener;

    public InterstitialAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers no ad at once, unlike myTarget, which requests an ad from its server.
     */
    public void load() {
        if (listener != null) {
            listener.onNoAd("No ad", this);
        }
    }

    /**
     * Nothing ever loads, so there is nothing to show.
     */
    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}

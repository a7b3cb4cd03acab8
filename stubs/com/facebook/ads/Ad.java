// Stand-in for Audience Network ads: every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public abstract class Ad {
    private final String placementId;
    private AdListener listener;

    protected Ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load reports NO_FILL at once, unlike Audience Network, which requests an ad and can
     * also report a loaded ad.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }
}

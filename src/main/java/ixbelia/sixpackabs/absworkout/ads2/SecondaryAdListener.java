/*
 * Receives load results for the secondary request list. A loaded view goes to the source's current
 * FunnyAd, and failures are only logged under the "ad_log" tag.
 */
package ixbelia.sixpackabs.absworkout.ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdLoadListener;

class SecondaryAdListener implements AdLoadListener {

    final SecondaryAdSource source;

    SecondaryAdListener(SecondaryAdSource source) {
        this.source = source;
    }

    @Override
    public void onAdLoaded(Context context, View view) {
        // The ad may already have been closed and nulled by then, in which case the loaded view is
        // simply dropped.
        if (source.fullAd != null) {
            source.fullAd.setAdView(view);
        }
    }

    @Override
    public void onAdClicked(Context context) {

    }

    @Override
    public void onAdLoadFailed(Context context, AdError adError) {
        Log.e("ad_log", adError.toString());
    }
}

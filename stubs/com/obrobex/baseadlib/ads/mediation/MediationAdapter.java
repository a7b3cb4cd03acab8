// Stand-in for the ad mediation library's MediationAdapter, the base of every network adapter.
package com.obrobex.baseadlib.ads.mediation;

import android.app.Activity;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;

/**
 * An adapter that loads nothing of its own answers no fill.
 */
public abstract class MediationAdapter {

    public interface AdListener extends com.obrobex.baseadlib.ads.listener.AdListener {
    }

    public void load(Activity activity, AdRequest request, AdListener listener) {
        listener.onAdLoadFailed(activity, new AdError(getClass().getSimpleName() + ":no fill"));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy(Activity activity) {
    }
}

/*
 * Forwards each text-to-speech library event, with name and info unchanged, to AnalyticsHub using
 * the application held by its TtsSetupCallback.
 */
package ixbelia.sixpackabs.absworkout.base;

import com.zj.lib.tts.Analytics;
import com.obrobex.firebase_analytics.AnalyticsHub;

class TtsCallback implements Analytics.EventListener {

    final TtsSetupCallback setup;

    TtsCallback(TtsSetupCallback setup) {
        this.setup = setup;
    }

    @Override
    public void onEvent(String name, String info) {
        AnalyticsHub.logEvent(setup.app, name, info);
    }
}

/*
 * Forwards each TTS event name and value to AnalyticsHub, using the activity held by the owning
 * runnable as context.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.obrobex.firebase_analytics.AnalyticsHub;

class TtsCallbackForwarder implements com.zj.lib.tts.Analytics.EventListener {
    final StartActivityTtsRunnable owner;

    TtsCallbackForwarder(StartActivityTtsRunnable startActivityTtsRunnable) {
        this.owner = startActivityTtsRunnable;
    }

    @Override // com.zj.lib.tts.Analytics.EventListener
    public void onEvent(String str, String str2) {
        AnalyticsHub.logEvent(this.owner.activity, str, str2);
    }
}

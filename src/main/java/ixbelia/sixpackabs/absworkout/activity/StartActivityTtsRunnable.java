/*
 * Does nothing unless AdConfig allows TTS. When allowed, it stops the TTS engine and initialises
 * it again with the default locale, StartActivity as the class argument, and a forwarder that logs
 * engine events to analytics.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.cylalor.thirtydaylib.db.AdConfig;

import java.util.Locale;

class StartActivityTtsRunnable implements Runnable {
    final StartActivity activity;

    StartActivityTtsRunnable(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (AdConfig.isTtsAllowed(this.activity)) {
            com.zj.lib.tts.Analytics.getInstance().stop(this.activity);
            Locale systemLocale = LocaleManager.getDefaultLocale();
            com.zj.lib.tts.Analytics.getInstance().init(this.activity, systemLocale, StartActivity.class, new TtsCallbackForwarder(this));
        }
    }
}

/*
 * On each workout library update event, initialises the TTS analytics singleton again. It passes
 * the app, the locale captured at startup, StartActivity, and a TtsCallback that relays events to
 * analytics.
 */
package ixbelia.sixpackabs.absworkout.base;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.ThirtyDayConfig;

import java.util.Locale;

import ixbelia.sixpackabs.absworkout.activity.StartActivity;

class TtsSetupCallback implements ThirtyDayConfig.OnUpdateListener {

    final BaseApp app;
    final Locale locale;

    TtsSetupCallback(BaseApp app, Locale locale) {
        this.app = app;
        this.locale = locale;
    }

    @Override
    public void onUpdate() {
        Analytics.getInstance().init(app, locale, StartActivity.class, new TtsCallback(this));
    }
}

/*
 * Speaks the install_success string through the voice helper when the helper reports done, then
 * removes itself from the helper.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.zj.lib.tts.TtsEngineDialogs;

import ixbelia.sixpackabs.absworkout.R;

/**
 * Announces a newly chosen or installed voice once, then clears itself.
 */
class TtsSpeakCallback implements TtsEngineDialogs.Callback {
    final SettingActivity activity;

    TtsSpeakCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        TtsEngineDialogs.getInstance(activity).speak(activity.getString(R.string.install_success));
        // Clearing the callback stops later onDone events from repeating the announcement.
        TtsEngineDialogs.getInstance(activity).callback = null;
    }
}

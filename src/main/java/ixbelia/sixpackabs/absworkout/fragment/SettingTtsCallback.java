/*
 * When the TTS engine reports completion, speaks the install-success string and then sets the
 * callback field on the TtsEngineDialogs instance to null. Nothing happens if the fragment is
 * detached.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import ixbelia.sixpackabs.absworkout.R;

class SettingTtsCallback implements com.zj.lib.tts.TtsEngineDialogs.Callback {

    final SettingFragment fragment;

    SettingTtsCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if(!fragment.isAdded())return;
        com.zj.lib.tts.TtsEngineDialogs.getInstance(fragment.getActivity()).speak(fragment.getString(R.string.install_success));
        com.zj.lib.tts.TtsEngineDialogs.getInstance(fragment.getActivity()).callback = null;
    }
}

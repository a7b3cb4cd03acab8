/*
 * When the TTS download is confirmed, installs a TtsCallbackWrapper as the engine's callback so
 * that completion is announced. It then reloads the settings items and sets ttsRequestCode to 101.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.DialogInterface;

import com.zj.lib.tts.TtsEngineDialogs;

class TtsDownloadClickListener implements DialogInterface.OnClickListener {

    final SettingFragment fragment;

    TtsDownloadClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(!fragment.isAdded())return;
        TtsEngineDialogs.getInstance(fragment.getActivity()).callback = new TtsCallbackWrapper(this);
        fragment.loadSettingItems();
        fragment.ttsRequestCode = 101;
    }
}

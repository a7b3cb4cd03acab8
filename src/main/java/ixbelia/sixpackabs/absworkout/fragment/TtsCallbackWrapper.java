/*
 * Completion callback installed by TtsDownloadClickListener. It reaches the settings fragment
 * through that listener, speaks the install-success string and then clears the callback field on
 * the engine instance. It is skipped if the fragment is detached.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import com.zj.lib.tts.TtsEngineDialogs;

import ixbelia.sixpackabs.absworkout.R;

class TtsCallbackWrapper implements TtsEngineDialogs.Callback {

    final TtsDownloadClickListener parent;

    TtsCallbackWrapper(TtsDownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        if (!parent.fragment.isAdded())return;
        TtsEngineDialogs.getInstance(parent.fragment.getActivity()).speak(parent.fragment.getString(R.string.install_success));
        TtsEngineDialogs.getInstance(parent.fragment.getActivity()).callback = null;
    }
}

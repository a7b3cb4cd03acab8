/*
 * Speaks the rest fragment's coach tip for actionData.nameText when TtsCallback posts it. It is
 * skipped when action data is missing or when the enable_coach_tip preference, true by default, is
 * off.
 */
package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.utils.AppPrefs;

class CoachTipRunnable implements Runnable {
    final TtsCallback callback;

    CoachTipRunnable(TtsCallback ttsCallback) {
        this.callback = ttsCallback;
    }

    @Override
    public void run() {
        if (!callback.fragment.hasActionData()) {
            return;
        }
        if (!AppPrefs.getBoolean(callback.fragment.getActivity(), "enable_coach_tip", true)) {
            return;
        }
        // 播放教练提示
        callback.fragment.speakCoachTip(callback.fragment.actionData.nameText, false, true);
    }
}

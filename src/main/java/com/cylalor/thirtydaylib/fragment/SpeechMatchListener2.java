/*
 * Clears the fragment's speaking flag when the reported text equals the phrase given at
 * construction; other text is ignored, and two nulls count as equal.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;

class SpeechMatchListener2 implements OnTextListener {
    final ReadyFragment fragment;
    final String speech;

    SpeechMatchListener2(final ReadyFragment fragment, final String speech) {
        this.fragment = fragment;
        this.speech = speech;
    }

    @Override
    public void onText(final String str) {
        if (TextUtils.equals(str, speech)) {
            fragment.speaking = false;
        }
    }
}

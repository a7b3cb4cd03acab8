/*
 * TTS text listener that clears the fragment's ttsActive flag when the reported text equals the
 * expected text, ignoring case. A null on either side leaves the flag unchanged.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;

class SpeechMatchListener implements OnTextListener {

    final ActionFragment2 fragment;
    final String expected;

    SpeechMatchListener(ActionFragment2 fragment, String expected) {
        this.fragment = fragment;
        this.expected = expected;
    }


    @Override
    public void onText(String text) {
        if (expected == null || text == null) {
            return;
        }

        // toLowerCase uses the default locale on both sides.
        if (TextUtils.equals(text.toLowerCase(), expected.toLowerCase())) {
            fragment.ttsActive = false;
        }
    }
}

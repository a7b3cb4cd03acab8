/*
 * TTS text listener for the half-time cue started by CountdownTask. When the engine reports the
 * lowercased half-time phrase it clears ttsActive, letting tick sounds play again; any other text
 * is ignored.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;
import com.cylalor.thirtydaylib.R;

class HalfTimeSpeechListener implements OnTextListener {

    final CountdownTask countdownTask;

    HalfTimeSpeechListener(CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }


    @Override
    public void onText(String text) {
        if (TextUtils.equals(text, countdownTask.fragment.toLowerSafe(countdownTask.fragment.getString(R.string.td_v_half_time)))) {
            countdownTask.fragment.ttsActive = false;
        }
    }
}

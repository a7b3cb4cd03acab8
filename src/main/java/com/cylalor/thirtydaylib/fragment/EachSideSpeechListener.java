/*
 * TTS text listener that clears ttsActive once the awaited cue has been spoken, letting
 * CountdownTask's ticks resume. Nothing happens without action data or when guide tips are off in
 * ThirtyDayConfig.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;

class EachSideSpeechListener implements OnTextListener {

    final ActionFragment2 fragment;

    EachSideSpeechListener(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onText(String text) {

        if (!fragment.hasActionData()) {
            return;
        }

        ThirtyDayConfig config = ThirtyDayConfig.getInstance(fragment.getActivity());
        if (!config.hasGuideTips()) {
            return;
        }

        // If the exercise info is not enabled, the awaited text is its lowercased title; if it is
        // enabled, the awaited text is the lowercased each-side phrase. The comparison is exact,
        // so the engine's reported text must equal toLowerSafe's output.
        final String speakName = fragment.actionData.getCurrentExerciseInfo().title;
        if (!fragment.actionData.getCurrentExerciseInfo().enabled && TextUtils.equals(text, fragment.toLowerSafe(speakName))) {
            fragment.ttsActive = false;
        } else if (fragment.actionData.getCurrentExerciseInfo().enabled && TextUtils.equals(text, fragment.toLowerSafe(fragment.getString(R.string.td_each_side)))) {
            fragment.ttsActive = false;
        }

        // The each-side phrase clears the flag whichever way the enabled flag is set.
        if (TextUtils.equals(text, fragment.toLowerSafe(fragment.getString(R.string.td_each_side)))) {
            fragment.ttsActive = false;
        }
    }
}

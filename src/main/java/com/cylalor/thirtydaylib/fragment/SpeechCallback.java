/*
 * Clears ActionFragment.isSpeaking when the speech engine reports the end of the exercise
 * announcement. Nothing happens without action data or guide tips. Each reported text is compared
 * with lowercased phrases through toLowerSafe.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;

final class SpeechCallback implements OnTextListener {
  private final ActionFragment fragment;

  SpeechCallback(ActionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onText(String text) {
    if (!fragment.hasActionData()) {
      return;
    }
    if (!ThirtyDayConfig.getInstance(fragment.getActivity()).hasGuideTips()) {
      return;
    }
    String actionName = fragment.actionData.getCurrentExerciseInfo().title;
    // When the exercise info is not enabled and the text equals the lowercased title, the else
    // branch clears the flag. When it is enabled, the title is ignored and only the lowercased
    // "each side" phrase clears it.
    if (fragment.actionData.getCurrentExerciseInfo().enabled || !TextUtils.equals(text,
            fragment.toLowerSafe(actionName))) {
      if (fragment.actionData.getCurrentExerciseInfo().enabled) {
        if (TextUtils.equals(text, fragment.toLowerSafe(fragment.getString(R.string.td_each_side)))) {
          fragment.isSpeaking = false;
        }
      }
    } else {
      fragment.isSpeaking = false;
    }
    // Any "each side" utterance clears the flag, whatever enabled is set to.
    if (TextUtils.equals(text, fragment.toLowerSafe(fragment.getString(R.string.td_each_side)))) {
      fragment.isSpeaking = false;
    }
  }
}

package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

/**
 * Speaks actionData.nameText in the given soft mode when action data exists, coach tips are on and
 * the tip is non-empty; errors are printed and ignored.
 */
final class SpeakRunnable implements Runnable {
  private final ActionFragment fragment;
  private final boolean softMode;

  SpeakRunnable(ActionFragment fragment, boolean softMode) {
    this.fragment = fragment;
    this.softMode = softMode;
  }

  @Override
  public void run() {
    try {
      if (!this.fragment.hasActionData()) {
        return;
      }

      boolean canPlay = this.fragment.actionData.isCoachTipOn();
      if (!canPlay) {
        return;
      }
      if (!TextUtils.isEmpty(this.fragment.actionData.nameText)) {
        this.fragment.speak(this.fragment.actionData.nameText, this.softMode, false);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}

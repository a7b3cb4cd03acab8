/*
 * Sound-settings callback for ActionFragment. With action data, a settings change clears
 * isSpeaking. A dismissal while status is 11 sets it to 10 and sends handler message 1.
 */
package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.views.SoundSettingsDialog;

final class DialogCallback implements SoundSettingsDialog.SoundSettingsCallback {
  private final ActionFragment fragment;

  DialogCallback(ActionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSettingsChanged() {

    try {
      if (!this.fragment.hasActionData()) {
        return;
      }
      this.fragment.isSpeaking = false;
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onDismiss() {
    // Only status 11 is reset; a dismissal in any other status sends nothing.
    if (this.fragment.status == 11) {
      this.fragment.status = 10;
      this.fragment.handler.sendEmptyMessage(1);
    }
  }
}

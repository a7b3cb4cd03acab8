/*
 * SoundSettingsDialog callback that resumes the action afterwards. A settings change clears
 * ttsActive so CountdownTask's tick sounds are no longer held back. Dismissal moves state from 11
 * back to 10 and posts message 1, because the image animation stops rescheduling itself while
 * state is 11.
 */
package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.views.SoundSettingsDialog;

class DialogDismissListener implements SoundSettingsDialog.SoundSettingsCallback {

    final ActionFragment2 fragment;

    DialogDismissListener(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettingsChanged() {
        try {
            if (!fragment.hasActionData()) {
                return;
            }

            fragment.ttsActive = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
        // 11: dialog shown, 10: running; message 1 restarts the image animation
        if (fragment.state == 11) {
            fragment.state = 10;
            fragment.handler.sendEmptyMessage(1);
        }
    }
}

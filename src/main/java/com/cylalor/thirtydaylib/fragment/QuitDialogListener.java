package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.views.SoundSettingsDialog;

/**
 * Sound dialog callbacks of the ready screen. A settings change clears speaking; dismissing
 * returns readyState from 11 to 10 and resumes the countdown that opening the dialog paused.
 */
final class QuitDialogListener implements SoundSettingsDialog.SoundSettingsCallback {
    private final ReadyFragment fragment;

    QuitDialogListener(ReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettingsChanged() {
        try {
            // Without action data there is nothing to reset, so the change is ignored.
            if (!this.fragment.hasActionData()) {
                return;
            }
            this.fragment.speaking = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
        // Only a dialog opened from the ready state (11) resumes. The state goes back first, then
        // the countdown restarts.
        if (this.fragment.readyState == 11) {
            this.fragment.onActionReady();
            this.fragment.onActionResume();
        }
    }
}

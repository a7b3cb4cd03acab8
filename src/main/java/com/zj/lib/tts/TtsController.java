/*
 * Shows a loading dialog with a single Cancel button over an activity and closes it on request;
 * the Cancel listener gets this controller and, through dialogs, its owner.
 */
package com.zj.lib.tts;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The "initializing" dialog shown over a screen while the engine starts; its Cancel button stops
 * the start.
 */
class TtsController {
    final TtsEngineDialogs dialogs;
    private AlertDialog dialog;

    TtsController(TtsEngineDialogs dialogs) {
        this.dialogs = dialogs;
    }

    void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.ttslib_initialize_tts);
        builder.setMessage(R.string.ttslib_loading);
        builder.setNegativeButton(R.string.ttslib_cancel, new InitDialogCancelListener(this));
        // If showing fails, the error is only printed and dialog is not reassigned, so dismiss
        // cannot reach that window.
        try {
            dialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

package com.zj.lib.tts;

import android.view.View;

/**
 * Select button of the not-hear dialog: closes it, then runs the listener set for the button.
 */
class SelectClickListener implements View.OnClickListener {
    final NotHearDialog dialog;

    SelectClickListener(NotHearDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes first, so the dialog is gone even when no select listener is set.
        dialog.dismissSafely();
        if (dialog.selectListener != null) {
            dialog.selectListener.onClick(v);
        }
    }
}

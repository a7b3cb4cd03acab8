package com.zj.lib.tts;

import android.view.View;

/**
 * Download button of the not-hear dialog: closes it, then runs the listener set for the button.
 */
class DownloadClickListener implements View.OnClickListener {
    final NotHearDialog dialog;

    DownloadClickListener(NotHearDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes first, so the dialog is gone even when no download listener is set.
        dialog.dismissSafely();
        if (dialog.downloadListener != null) {
            dialog.downloadListener.onClick(v);
        }
    }
}

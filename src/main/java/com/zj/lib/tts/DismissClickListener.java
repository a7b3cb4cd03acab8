/*
 * Negative-button handler for the download prompt built by DownloadDialogRunnable; it only
 * dismisses the dialog and keeps that runnable as parent.
 */
package com.zj.lib.tts;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DownloadDialogRunnable parent;

    DismissClickListener(DownloadDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

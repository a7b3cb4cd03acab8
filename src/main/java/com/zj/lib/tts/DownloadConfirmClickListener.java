/*
 * Positive-button handler for the download prompt: it closes the dialog, starts the download
 * through TtsEngineDialogs for the prompt's activity, and for one specific engine package also
 * overwrites the voice_config preference with an empty string.
 */
package com.zj.lib.tts;

import android.content.DialogInterface;
import android.text.TextUtils;

class DownloadConfirmClickListener implements DialogInterface.OnClickListener {
    final DownloadDialogRunnable parent;

    DownloadConfirmClickListener(DownloadDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TtsEngineDialogs.startDownload(parent.activity);
        if (TextUtils.equals(this.parent.enginePackage, "com.samsung.SMT")) {
            Prefs.putValue(parent.owner.context, "voice_config", "");
        }
    }
}

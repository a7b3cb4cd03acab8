/*
 * Builds and shows a dialog asking whether to download audio data. Its positive button goes to
 * DownloadConfirmClickListener and its negative button to DismissClickListener, and both read
 * owner, activity and enginePackage back from this runnable.
 */
package com.zj.lib.tts;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

class DownloadDialogRunnable implements Runnable {
    final TtsEngineDialogs owner;
    final Activity activity;
    final String enginePackage;

    DownloadDialogRunnable(TtsEngineDialogs owner, Activity activity, String enginePackage) {
        this.owner = owner;
        this.activity = activity;
        this.enginePackage = enginePackage;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(R.string.ttslib_download_audio_file);
        builder.setPositiveButton(R.string.ttslib_download, new DownloadConfirmClickListener(this));
        builder.setNegativeButton(R.string.ttslib_cancel, new DismissClickListener(this));
        builder.create();
        try {
            // Any exception from show() is printed and dropped, so run() never throws into
            // whatever runs it.
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

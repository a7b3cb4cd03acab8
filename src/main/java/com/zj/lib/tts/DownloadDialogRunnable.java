package com.zj.lib.tts;

import android.app.Activity;

class DownloadDialogRunnable implements Runnable {
    final TtsEngineDialogs owner;
    final Activity activity;
    final String enginePackage;

    DownloadDialogRunnable(TtsEngineDialogs owner, Activity activity, String enginePackage) {
        this.owner = owner;
        this.activity = activity;
        this.enginePackage = enginePackage;
    }

    /**
     * Builds and shows the download prompt; suited to posting onto the UI thread.
     */
    @Override
    public void run() {
        androidx.appcompat.app.m.a_2 builder = new androidx.appcompat.app.m.a_2(this.activity);
        builder.a(R.string.ttslib_download_audio_file);
        builder.c(R.string.ttslib_download, new DownloadConfirmClickListener(this));
        builder.a(R.string.ttslib_cancel, new DismissClickListener(this));
        builder.a();
        // Showing can fail, for example once the activity has gone; the error is printed and the
        // prompt is skipped.
        try {
            builder.c();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Cancel handler for the initialisation dialog: it shuts down the speech engine being set up,
 * interrupts its init thread (both held on the holder's dialogs object), then records an analytics
 * event.
 */
package com.zj.lib.tts;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;

class InitDialogCancelListener implements DialogInterface.OnClickListener {
    final TtsController holder;

    InitDialogCancelListener(TtsController holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextToSpeech tts = this.holder.dialogs.tts;
        // Each reference is checked and then set to null, so a second cancel does nothing.
        if (tts != null) {
            tts.shutdown();
            this.holder.dialogs.tts = null;
        }
        if (this.holder.dialogs.initThread != null) {
            this.holder.dialogs.initThread.interrupt();
            this.holder.dialogs.initThread = null;
        }
        Analytics.getInstance().track("TTS\u521d\u59cb\u5316\u5f39\u7a97", "\u70b9\u51fbCancel");
    }
}

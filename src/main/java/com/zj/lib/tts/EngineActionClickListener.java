/*
 * Dialog button handler that ignores which button was pressed and passes its owner and callback to
 * TtsEngineDialogs.invokeCallback, which decides what happens next.
 */
package com.zj.lib.tts;

import android.content.DialogInterface;

class EngineActionClickListener implements DialogInterface.OnClickListener {
    final TtsEngineDialogs owner;
    final TtsEngineDialogs.EngineCallback callback;

    EngineActionClickListener(TtsEngineDialogs owner, TtsEngineDialogs.EngineCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TtsEngineDialogs.invokeCallback(owner, callback);
    }
}

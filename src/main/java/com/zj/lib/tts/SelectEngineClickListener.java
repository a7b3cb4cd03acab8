/*
 * Records an analytics event, then shows the owner's engine list for its context when no callback
 * was given, or calls the callback's onSelected instead.
 */
package com.zj.lib.tts;

import android.view.View;

class SelectEngineClickListener implements View.OnClickListener {
    final TtsEngineDialogs owner;
    final TtsEngineDialogs.EngineCallback callback;

    SelectEngineClickListener(TtsEngineDialogs owner, TtsEngineDialogs.EngineCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().track("TTS\u542c\u4e0d\u89c1\u58f0\u97f3", "\u70b9\u51fb\u9009\u62e9TTS\u5f15\u64ce");
        if (this.callback == null) {
            this.owner.showEngineList(this.owner.context);
        } else {
            this.callback.onSelected();
        }
    }
}

/*
 * View click handler that records an analytics event and then calls
 * TtsEngineDialogs.showMoreEngines with the owner's context.
 */
package com.zj.lib.tts;

import android.view.View;

class MoreEnginesClickListener implements View.OnClickListener {
    final TtsEngineDialogs owner;

    MoreEnginesClickListener(TtsEngineDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().track("TTS\u542c\u4e0d\u89c1\u58f0\u97f3", "\u70b9\u51fb\u66f4\u591aTTS\u5f15\u64ce");
        TtsEngineDialogs.showMoreEngines(this.owner.context);
    }
}

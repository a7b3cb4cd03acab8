/*
 * Handles a pick from a list of installed speech engines. The chosen entry is found by position,
 * the current engine is released and the engine store cleared, and the new label, name and
 * selected flag are saved. The engine is then refreshed, and voice data is checked when the
 * context is an activity; otherwise the no-engine dialog is shown.
 */
package com.zj.lib.tts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;

import java.util.List;

class EngineSelectClickListener implements DialogInterface.OnClickListener {
    final TtsEngineDialogs owner;
    final List engines;
    final Context context;

    EngineSelectClickListener(TtsEngineDialogs owner, List engines, Context context) {
        this.owner = owner;
        this.engines = engines;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row, so engines must hold EngineInfo objects in the same order as
        // the shown items; a row past the end throws IndexOutOfBoundsException.
        TextToSpeech.EngineInfo info = (TextToSpeech.EngineInfo) this.engines.get(which);
        String engineStore = Prefs.getString(this.context, "tts_engine_name", "");
        Analytics.getInstance().track("TTS tts change", "TTS Engine change from=" + engineStore + ",to=" + info.name);
        this.owner.releaseEngine();
        TtsEngineStore.get(this.context).clear();
        TtsEngineDialogs.resetVoiceConfig(this.context);
        Prefs.putValue(this.context, "tts_engine_lable", info.label);
        Prefs.putValue(this.context, "tts_engine_name", info.name);
        Prefs.putValue(this.context, "is_selected_preferred_tts_engine", true);
        Analytics.getInstance().track("TTS\u7528\u6237\u9009\u62e9\u5f15\u64ce", info.name);
        // The preferences are written before this call, so the new engine name is already stored
        // when it runs.
        this.owner.refreshEngine();
        if (this.context instanceof Activity) {
            this.owner.checkVoiceData((Activity) this.context, info.name, false);
        } else {
            this.owner.showNoEngineDialog();
        }
        dialog.dismiss();
    }
}

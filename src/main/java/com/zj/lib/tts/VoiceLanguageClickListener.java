/*
 * Handles a pick from a language list: it saves the chosen JSON array entry as voice_language,
 * then releases and refreshes the engine, clears the engine store, and forwards the same click to
 * an optional listener.
 */
package com.zj.lib.tts;

import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONArray;
import org.json.JSONException;

class VoiceLanguageClickListener implements DialogInterface.OnClickListener {
    final TtsEngineDialogs owner;
    final Context context;
    final JSONArray languages;
    final DialogInterface.OnClickListener listener;

    VoiceLanguageClickListener(TtsEngineDialogs owner, Context context, JSONArray array, DialogInterface.OnClickListener onClickListener) {
        this.owner = owner;
        this.context = context;
        this.languages = array;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            // which indexes the array, so the array must follow the order of the shown items; an
            // index past the end throws JSONException, which is printed and skips only the save
            // and the event, while the engine is still released and refreshed.
            Prefs.putValue(context, "voice_language", languages.getString(which));
            Analytics.getInstance().track("TTS\u70b9\u51fb\u5207\u6362tts\u8bed\u8a00", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        owner.releaseEngine();
        owner.refreshEngine();
        TtsEngineStore.get(context).clear();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}

/*
 * Button handler for the no-engine prompt: it sets show_no_tts_tip to true, the same flag
 * SkipNoTtsTipClickListener sets, and then opens the owner's TTS activity class if one was
 * supplied.
 */
package com.zj.lib.tts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class NoTtsEngineClickListener implements DialogInterface.OnClickListener {
    final TtsEngineDialogs owner;
    final Context context;

    NoTtsEngineClickListener(TtsEngineDialogs owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Prefs.putValue(this.context, "show_no_tts_tip", true);
        // With no activity class, only the flag is written; if the activity cannot be found, the
        // error is printed and a toast with the no-engine message is shown instead.
        if (this.owner.ttsActivityClass != null) {
            try {
                Intent intent = new Intent(this.context, this.owner.ttsActivityClass);
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this.context, this.context.getString(R.string.ttslib_no_tts_engine), 1).show();
            }
        }
    }
}

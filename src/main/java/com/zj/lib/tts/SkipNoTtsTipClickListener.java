/*
 * Button handler that only sets the show_no_tts_tip preference to true, the same flag
 * NoTtsEngineClickListener writes; it opens nothing and does not dismiss the dialog itself.
 */
package com.zj.lib.tts;

import android.content.Context;
import android.content.DialogInterface;

class SkipNoTtsTipClickListener implements DialogInterface.OnClickListener {
    final TtsEngineDialogs owner;
    final Context context;

    SkipNoTtsTipClickListener(TtsEngineDialogs owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Prefs.putValue(this.context, "show_no_tts_tip", true);
    }
}

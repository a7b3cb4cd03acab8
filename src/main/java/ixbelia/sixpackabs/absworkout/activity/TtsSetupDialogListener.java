package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;

import com.zj.lib.tts.TtsEngineDialogs;

/**
 * After a voice language is picked: announce it once ready and show the new language in the list.
 */
class TtsSetupDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    TtsSetupDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback goes on the shared getInstance object before the list is rebuilt.
        // TtsSpeakCallback removes it after its single announcement.
        TtsEngineDialogs.getInstance(activity).callback = new TtsSpeakCallback(activity);
        activity.buildSettingItems();
        activity.pendingRequestCode = 101;
    }
}

package ixbelia.sixpackabs.absworkout.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler of the settings screen; the reset posts its restart through it.
 */
class SettingHandler extends Handler {
    final SettingActivity activity;

    SettingHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // No message is handled here. Posted runnables still run, since Handler dispatches
        // callbacks before handleMessage.
        super.handleMessage(msg);
    }
}

/*
 * Handler bound to the Looper of the thread that constructs it. It keeps a fragment reference but
 * passes every message straight to the base Handler.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.os.Handler;
import android.os.Message;

class SettingHandler extends Handler {
    final SettingFragment settingFragment;

    SettingHandler(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}

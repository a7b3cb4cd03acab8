/*
 * Copies the checked state into three flags: the stored debug setting through DebugUtilsKt,
 * TtsConfig's debugOpen and Constants.debugDisabled. All three receive the same value.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.widget.CompoundButton;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.zj.lib.tts.TtsConfig;

import ixbelia.sixpackabs.absworkout.common.Constants;

class SettingSoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingSoundCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DebugUtilsKt.setDebugOpen(activity, isChecked);
        TtsConfig.getInstance().debugOpen = isChecked;
        Constants.debugDisabled = isChecked;
    }
}

/*
 * Flips the stored debug setting and makes the switch match it.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;

class SettingToggleClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final SwitchCompat switchCompat;

    SettingToggleClickListener(SettingActivity activity, SwitchCompat switchCompat) {
        this.activity = activity;
        this.switchCompat = switchCompat;
    }

    @Override
    public void onClick(View view) {
        DebugUtilsKt.setDebugOpen(activity, !DebugUtilsKt.getDebugOpen(activity));
        // The flag is read back after writing, so the switch shows the stored value rather than a
        // value computed here.
        switchCompat.setChecked(DebugUtilsKt.getDebugOpen(activity));
    }
}

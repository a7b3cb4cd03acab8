/*
 * Writes each checked change straight into AppSettings.getInstance().isKeepScreenOn. The stored
 * SettingActivity is not read by the handler.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.widget.CompoundButton;

import com.cylalor.thirtydaylib.db.AppSettings;

class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity settingActivity;

    SettingCheckListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.getInstance().isKeepScreenOn = isChecked;
    }
}

/*
 * Writes each checked change straight into AppSettings.getInstance().isAutoNextEnabled. The stored
 * SettingActivity is not read by the handler.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.widget.CompoundButton;

import com.cylalor.thirtydaylib.db.AppSettings;

class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity settingActivity;

    SettingSwitchListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.getInstance().isAutoNextEnabled = isChecked;
    }
}

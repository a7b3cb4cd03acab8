/*
 * Switch listener that writes each new checked state into the isReminderEnabled field of the
 * process-wide AppSettings instance, so later readers of that field see the switch position.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.widget.CompoundButton;

import com.cylalor.thirtydaylib.db.AppSettings;

class CoachCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   final SettingActivity activity;

   CoachCheckedChangeListener(SettingActivity settingActivity) {
      this.activity = settingActivity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      AppSettings.getInstance().isReminderEnabled = isChecked;
   }
}

/*
 * Click listener that counts rapid taps in the counter and timestamp fields kept on
 * SettingActivity and opens its settings dialog on the ninth.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

class EasterEggClickListener implements View.OnClickListener {
   final SettingActivity activity;

   EasterEggClickListener(SettingActivity settingActivity) {
      this.activity = settingActivity;
   }

   // nine quick taps open the hidden dialog
   @Override
   public void onClick(View view) {
      long now = System.currentTimeMillis();
      if (now - this.activity.timestamp < 500L) {
         ++this.activity.counter;
         // A tap 500 ms or more after the previous one adds nothing but leaves the count as it
         // was.
         if (this.activity.counter == 9) {
            this.activity.showSettingsDialog();
            this.activity.counter = 0;
         }
      }

      this.activity.timestamp = now;
   }
}

/*
 * Dialog button handler that resets the app: it clears settings prefs, restores the voice and
 * coach-tip defaults, reapplies the saved language, reloads the speech helper, rebuilds
 * ThirtyDayConfig level data and deletes the workout database before scheduling a restart.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;

import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AppPrefs;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class ResetDataClickListener implements android.content.DialogInterface.OnClickListener {
   final SettingActivity activity;

   ResetDataClickListener(SettingActivity settingActivity) {
      this.activity = settingActivity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      SettingsPrefs.clearAll(this.activity);
      Analytics.setVoiceEnabled(this.activity, false);
      AppPrefs.putBoolean(this.activity, "enable_coach_tip", true);
      // Voice is turned back on only where a speech engine is available.
      if (Analytics.getInstance().isAvailable(this.activity)) {
         Analytics.setVoiceEnabled(this.activity, true);
      }

      // -1 is the fallback passed when no language index is stored.
      LocaleManager.changeLanguage(this.activity, AppPrefs.getInt(this.activity, "langage_index", -1));
      Analytics.getInstance().reload(this.activity.getApplicationContext());
      // clearData runs before initLevelData, so the level data is rebuilt on an emptied config.
      ThirtyDayConfig.getInstance(this.activity.getApplicationContext()).clearData();
      ThirtyDayConfig.getInstance(this.activity.getApplicationContext()).initLevelData();
      this.activity.pendingRequestCode = 101;
      this.activity.deleteDatabase("thirtydayfit.db");
      // restart once the database is gone
      this.activity.handler.postDelayed(new RestartAppRunnable(this), 500L);
   }
}

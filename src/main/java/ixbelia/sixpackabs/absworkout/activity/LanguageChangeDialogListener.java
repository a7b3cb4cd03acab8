/*
 * Handles a pick in the language dialog. which, the chosen row, is saved under "langage_index" and
 * applied as the locale. The cached level names, voice data and plan data are then rebuilt for
 * that language, the settings screen closes and the start screen opens.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.TtsEngineDialogs;

/**
 * Switches the app language, reloads the plan and voice data in it and restarts from the start
 * screen.
 */
class LanguageChangeDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    LanguageChangeDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPrefs.putInt(activity, "langage_index", which);
        LocaleManager.changeLanguage(activity, which);
        dialog.dismiss();
        ThirtyDayConfig.getInstance(activity).levelNames.clear();
        Analytics.getInstance().reload(activity.getApplicationContext());
        TtsEngineDialogs.reset(activity.getApplicationContext());
        TtsEngineDialogs.reset(activity);
        // The plan data is cleared first, and only then are the level data and tips loaded again.
        ThirtyDayConfig.getInstance(activity.getApplicationContext()).clearData();
        ThirtyDayConfig.getInstance(activity.getApplicationContext()).initLevelData();
        ThirtyDayConfig.getInstance(activity.getApplicationContext()).loadTips();
        // finish comes before startActivity, so the settings screen does not stay under the
        // restarted start screen.
        activity.finish();
        activity.startActivity(new Intent(activity, StartActivity.class));
    }
}

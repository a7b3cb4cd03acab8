/*
 * Applies the language picked in a dialog and restarts the app flow. The chosen index is saved and
 * applied to the locale, cached level names and level data are rebuilt, text-to-speech state is
 * reset, and this screen is replaced by StartActivity.
 */
package ixbelia.sixpackabs.absworkout;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.TtsEngineDialogs;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AppPrefs;

import ixbelia.sixpackabs.absworkout.activity.StartActivity;
import ixbelia.sixpackabs.absworkout.common.Constants;

class LanguageSelectListener implements DialogInterface.OnClickListener {
    final LWIndexActivity activity;
    LanguageSelectListener(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppPrefs.putInt(this.activity, "langage_index", i);
        LocaleManager.changeLanguage(this.activity, i);
        // Cached level names are cleared so they are loaded again in the new language.
        ThirtyDayConfig.getInstance(this.activity).levelNames.clear();
        Analytics.getInstance().reload(this.activity.getApplicationContext());
        TtsEngineDialogs.reset(this.activity.getApplicationContext());
        // Level data is cleared before it is initialised and tips are loaded, so no entries from
        // the previous language remain.
        ThirtyDayConfig.getInstance(this.activity.getApplicationContext()).clearData();
        ThirtyDayConfig.getInstance(this.activity.getApplicationContext()).initLevelData();
        ThirtyDayConfig.getInstance(this.activity.getApplicationContext()).loadTips();
        TtsEngineDialogs.reset(this.activity);
        Constants.debugEnabled = false;
        // Finishing this screen before starting StartActivity keeps the screen built in the old
        // language from staying open.
        this.activity.finish();
        Intent intent = new Intent(this.activity, StartActivity.class);
        this.activity.startActivity(intent);
    }
}

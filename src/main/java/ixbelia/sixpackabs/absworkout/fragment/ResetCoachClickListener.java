/*
 * After confirmation, clears SettingsPrefs and turns coach tips back on. It re-enables voice only
 * when Analytics reports availability and reapplies the stored language. It then reloads the
 * language data and deletes the database, and finally reloads the settings list half a second
 * later.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AppPrefs;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class ResetCoachClickListener implements DialogInterface.OnClickListener {

    final SettingFragment fragment;

    ResetCoachClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        if(!fragment.isAdded())return;

        SettingsPrefs.clearAll(fragment.getActivity());

        // Voice is switched off first and turned back on only if Analytics is available, so when
        // it is unavailable voice stays off.
        Analytics.setVoiceEnabled(fragment.getActivity(), false);

        //恢复组间提示
        AppPrefs.putBoolean(fragment.getActivity(), "enable_coach_tip", true);

        if (Analytics.getInstance().isAvailable(fragment.getActivity())) {
            Analytics.setVoiceEnabled(fragment.getActivity(), true);
        }


        Context context = fragment.getActivity();

        //当前选择的语言序号
        int langIndex = AppPrefs.getInt(context, "langage_index", -1);
        LocaleManager.changeLanguage(context,langIndex);


        //清除缓存，准备进行新语言的数据的读取
        Analytics.getInstance().reload(fragment.getActivity().getApplicationContext());
        ThirtyDayConfig.getInstance(fragment.getActivity().getApplicationContext()).clearData();
        //初始化数据
        ThirtyDayConfig.getInstance(fragment.getActivity().getApplicationContext()).initLevelData();

        fragment.ttsRequestCode = 101;

        //重置后删掉数据库
        fragment.getActivity().deleteDatabase("thirtydayfit.db");

        // loadSettingItems runs 500 ms later on the fragment's handler, after all the resets above
        // have finished.
        fragment.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.loadSettingItems();
            }
        }, 500);
    }
}

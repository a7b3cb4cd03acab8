/*
 * Applies the language picked in a settings dialog and then restarts the app under it. The
 * dialog's item index is saved as the language index and passed to LocaleManager. The
 * language-dependent caches in ThirtyDayConfig, Analytics and TtsEngineDialogs are then reset and
 * reloaded. Finally StartActivity is launched and the current process is killed.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.TtsEngineDialogs;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AppPrefs;

import ixbelia.sixpackabs.absworkout.activity.StartActivity;
import ixbelia.sixpackabs.absworkout.common.Constants;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;

class LanguageClickListener implements DialogInterface.OnClickListener {

    final SettingFragment fragment;

    LanguageClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every later step calls getActivity(), which returns null once the fragment is detached,
        // so a click that arrives after detachment does nothing.
        if(!fragment.isAdded())return;
        // The index is written first, before the process is killed below, so the choice is already
        // stored when the app starts again.
        AppPrefs.commitInt(fragment.getActivity(), "langage_index", which);

        LocaleManager.changeLanguage(fragment.getActivity(),which);

        // Dismissal is conditional and guarded, and a failure is only printed, so the language
        // switch still runs to the end.
        try {
            if (fragment.isDialogAllowed) {
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //新的语言，清理缓存
        ThirtyDayConfig.getInstance(fragment.getActivity()).levelNames.clear();

        Analytics.getInstance().reload(fragment.getActivity().getApplicationContext());

        TtsEngineDialogs.reset(fragment.getActivity().getApplicationContext());
        TtsEngineDialogs.reset(fragment.getActivity());

        //清除缓存，准备进行新语言的数据的读取
        ThirtyDayConfig.getInstance(fragment.getActivity().getApplicationContext()).clearData();
        //初始化数据
        ThirtyDayConfig.getInstance(fragment.getActivity().getApplicationContext()).initLevelData();
        ThirtyDayConfig.getInstance(fragment.getActivity().getApplicationContext()).loadTips();

        Constants.debugEnabled = false;
        AppUtils.noOp();

        // restart the app so the new language takes effect
        Intent intent = new Intent(fragment.getActivity(), StartActivity.class);
        // The launch must be requested before the kill below, because the process ends there;
        // System.exit ends the VM in case killProcess returns.
        fragment.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());

        System.exit(0);
    }
}

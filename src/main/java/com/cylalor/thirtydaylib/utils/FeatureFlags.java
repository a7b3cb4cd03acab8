/*
 * Static feature switches. Several are fixed: four return true and getDefaultValue returns 1,
 * while isNightMode follows the system configuration. Each remote flag first consults
 * getDebugAbType. When a debug override is stored, every flag returns abType == 0 alike, so type 0
 * turns them all on and any other type turns them all off; otherwise the flag reads a RemoteConfig
 * string. initFlags calls each getter once and discards the results.
 */
package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.obrobex.baseadlib.config.RemoteConfig;

public class FeatureFlags {
    public static boolean isNewStyleEnabled(Context context) {
        return true;
    }

    public static boolean isPremiumPromptEnabled(Context context) {
        return true;
    }

    public static boolean isDefaultOn(Context context) {
        return true;
    }

    public static boolean isNewWorkoutStyleEnabled(Context context) {
        return true;
    }

    public static int getDefaultValue(Context context) {
        return 1;
    }

    /**
     * Follows the system's dark theme.
     */
    public static boolean isNightMode(Context context) {
        // Masks the night bits out of uiMode and compares them with UI_MODE_NIGHT_YES, so an
        // undefined night mode counts as not night.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 是否使用新的首页样式优化
     */
    public static final String[] indexOptKeys = {
            "use_index_opt"
    };

    /**
     * Labels matched by index to indexOptKeys.
     */
    public static final String[] indexOptLabels = {
            "是否使用首页样式优化"
    };

    // 获取启用且有效的 AB Test 实验类型
    public static int getDebugAbType(Context context) {
        // -1 means no override; it is returned when ab_test_debug is off or when no
        // ab_test_debug_type has been stored.
        boolean isDebug = AppPrefs.getBoolean(context, "ab_test_debug", false);
        int abType = -1;
        if (isDebug) {
            abType = AppPrefs.getInt(context, "ab_test_debug_type", -1);
        }
        return abType;
    }

    public static void initFlags(Context context) {
        noOp();
        isReportAdCardStyle(context);
        isShowExitExerciseAd(context);
        isUseFcm(context);
        isUseNewTtsSelectLogic(context);
        isPlayTickSound(context);
        isPlayCheerSound(context);
        isNewStyleEnabled(context);
        isPremiumPromptEnabled(context);
        isDefaultOn(context);
        isNewWorkoutStyleEnabled(context);
        getDefaultValue(context);
    }

    public static boolean isReportAdCardStyle(Context context) {
        final int abType = getDebugAbType(context);
        if (abType != -1) {
            return abType == 0;
        }

        // Only the exact string card gives true; any other value, such as list, gives false,
        // unlike the flags below.
        String reportAdStyle = RemoteConfig.getString(context, "report_ad_style", "card");
        if (TextUtils.equals("card", reportAdStyle)) {
            return true;
        }
        return false;
    }

    public static boolean isShowExitExerciseAd(Context context) {
        final int abType = getDebugAbType(context);
        if (abType != -1) {
            return abType == 0;
        }
        String showAd = RemoteConfig.getString(context, "show_exit_exercise_ad", "show");
        if (TextUtils.equals("show", showAd)) {
            return true;
        }
        // Only the exact string hide turns this off; an unknown value like maybe still counts as
        // shown.
        return TextUtils.equals("hide", showAd) ? false : true;
    }

    public static boolean isUseFcm(Context context) {
        final int abType = getDebugAbType(context);
        if (abType != -1) {
            return abType == 0;
        }
        String useFcm = RemoteConfig.getString(context, "use_fcm", "true");
        if (TextUtils.equals("true", useFcm)) {
            return true;
        }
        // Same pattern: only the exact string false disables the flag, so an empty or misspelled
        // value keeps it on.
        return TextUtils.equals("false", useFcm) ? false : true;
    }

    public static boolean isUseNewTtsSelectLogic(Context context) {
        final int abType = getDebugAbType(context);
        if (abType != -1) {
            return abType == 0;
        }
        String newTtsSelectLogic = RemoteConfig.getString(context, "use_new_tts_select_logic", "true");
        // Logs the raw remote value at error level on every call, including the call from
        // initFlags.
        Log.e("--tts logic--", newTtsSelectLogic + "--");
        if (TextUtils.equals("true", newTtsSelectLogic)) {
            return true;
        }
        return TextUtils.equals("false", newTtsSelectLogic) ? false : true;
    }

    public static boolean isPlayTickSound(Context context) {
        final int abType = getDebugAbType(context);
        if (abType != -1) {
            return abType == 0;
        }
        String isPlay = RemoteConfig.getString(context, "play_tick_sound", "true");
        if (TextUtils.equals("true", isPlay)) {
            return true;
        }
        return TextUtils.equals("false", isPlay) ? false : true;
    }

    public static boolean isPlayCheerSound(Context context) {
        final int abType = getDebugAbType(context);
        if (abType != -1) {
            return abType == 0;
        }
        String isPlay = RemoteConfig.getString(context, "play_cheer_sound", "true");
        if (TextUtils.equals("true", isPlay)) {
            return true;
        }
        return TextUtils.equals("false", isPlay) ? false : true;
    }

    public static void noOp() {
    }
}

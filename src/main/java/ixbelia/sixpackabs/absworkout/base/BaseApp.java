/*
 * Sets up the app process in a fixed order. It applies languages and the locale first, then the
 * thirty-day workout library with its finish, close and update callbacks. Crash handling and
 * reporting come next, then the ad SDK. Last, per-type ad flags are derived from stored config
 * strings. Two public static flags hold process-wide state.
 */
package ixbelia.sixpackabs.absworkout.base;

import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.zaldadex.workout.commonutils.b.Languages;
import com.zaldadex.workout.commonutils.b.LocaleManager;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.obrobex.baseadlib.AdSdk;
import com.obrobex.firebase_analytics.FirebaseLogger;

import java.util.Locale;

import ixbelia.sixpackabs.absworkout.activity.ExerciseResultActivity;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.CrashHandler;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

public class BaseApp extends Application {
    public static boolean isAdsEnabled = false;
    public static boolean workoutFinished = false;


    /**
     * Registers the seventeen supported languages, then applies the saved language index, passing
     * -1 when none was stored.
     */
    private void initCommonUtils() {
        Languages.setLanguages(
                Languages.getEnglish(),
                Languages.getFrench(),
                Languages.getItalian(),
                Languages.getGerman(),
                Languages.getSpanish(),
                Languages.getRussian(),
                Languages.getPortuguese(),
                Languages.getDutch(),
                Languages.getPolish(),
                Languages.getJapanese(),
                Languages.getKorean(),
                Languages.getTurkish(),
                Languages.getArabic(),
                Languages.getIndonesian(),
                Languages.getSimplifiedChinese(),
                Languages.getTraditionalChinese(),
                Languages.getPersian()
                );
        // The preference key is read exactly as spelled, "langage_index", so any code saving the
        // choice must use the same string.
        LocaleManager.changeLanguage(this, AppPrefs.getInt(this, "langage_index", -1));
        Languages.setDebug(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored language on every configuration change, not only at startup.
        LocaleManager.initLanguage(this);
    }

    @Override
    public void onCreate() {
        // Runs even before super.onCreate(), so the language is applied before any other setup in
        // this method.
        initCommonUtils();
        super.onCreate();

        // Read after initCommonUtils, so this reflects the language just applied rather than only
        // the system default.
        Locale locale = Languages.getCurrentLocale();
        Log.e("--language--", locale.getLanguage() + "---" + locale.getCountry());
        final ThirtyDayConfig thirtyDayConfig = ThirtyDayConfig.getInstance(this);
        // The library keeps the locale resolved above, so initCommonUtils has to run first.
        thirtyDayConfig.init(this, locale.toString(), "UA-XXXXXXXXX-X",
                AppUtils.getIndexActivityClass(this),
                ExerciseResultActivity.class, true);

        // Each process start resets the selected day to index 0.
        thirtyDayConfig.selectedDay = 0;

        thirtyDayConfig.setFinishListener(new ReminderCallback(this));
        thirtyDayConfig.setCloseListener(new ReminderInitCallback(this));
        // The update listener keeps the locale read at startup; a later language change through
        // onConfigurationChanged does not update it.
        thirtyDayConfig.setUpdateListener(new TtsSetupCallback(this, locale));

        // Installed before crash reporting and the ad SDK are set up, so an uncaught exception
        // during their setup reaches CrashHandler.
        Thread.UncaughtExceptionHandler handler = new CrashHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        initCrashReporting();
        AdSdk.init(this);

        initAdConfig();
    }

    private void initAdConfig() {
        // Missing preferences fall back to "[]", and the flags below are computed against
        // whichever string was read.
        AdHelper.cardAdsConfig = AppPrefs.getString(this, "CardAds Config", "[]");
        AdHelper.bannerAdsConfig = AppPrefs.getString(this, "BannerAds Config", "[]");
        AdHelper.fullAdsConfig = AppPrefs.getString(this, "FullAds Config", "[]");

        AdHelper.cardAdsEnabled = containsEach(AdHelper.cardIds, AdHelper.cardAdsConfig);
        AdHelper.bannerAdsEnabled = containsEach(AdHelper.bannerIds, AdHelper.bannerAdsConfig);
        AdHelper.fullAdsEnabled = containsEach(AdHelper.fullIds, AdHelper.fullAdsConfig);
    }

    /**
     * Uses a plain substring test, not parsing. results[i] is true when keys[i] occurs anywhere in
     * config. For example, keys {"a1","b2"} with config ["a1"] gives {true,false}, and "a1" would
     * also match inside "a10". A null config gives all false, and an empty keys array gives an
     * empty result.
     */
    private boolean[] containsEach(String[] keys, String config) {
        boolean[] results = new boolean[keys.length];
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (config != null && config.contains(key)) {
                results[i] = true;
            } else {
                results[i] = false;
            }
        }
        return results;
    }

    /**
     * Analytics is enabled only when AdSdk reports a non-debug build, and that choice becomes
     * Firebase's enable check. Crashlytics starts on a separate thread only if the stored
     * enable_fabric setting, which defaults to true, also allows it.
     */
    private void initCrashReporting() {
        try {
            boolean analyticsEnabled = false;
            if (!AdSdk.isDebug(this)) {
                analyticsEnabled = true;
            }
            FirebaseLogger.setChecker(new AnalyticsEnabledProvider(this, analyticsEnabled));
            if (SettingsPrefs.getBoolean3(this, "enable_fabric", true) && analyticsEnabled) {
                new Thread(new CrashlyticsInitTask(this)).start();
            }

        } catch (Exception e) {
            // Both Exception and Error are caught, so a failure in reporting setup only prints a
            // trace and onCreate still goes on to initialise the ad SDK.
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }
}

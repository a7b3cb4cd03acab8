package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Locale;

/**
 * Language facts of the current locale: text direction, date pattern and the names shown in the
 * language chooser.
 */
public class LayoutDirectionUtils {

    /**
     * In the order of the language list the app registers (BaseApp), so a chooser index is a
     * language index.
     */
    public static final String[] languageNames = {"English", "Français", "Italiano", "Deutsch", "Español",
            "Русский", "Português", "Nederlands", "Polski", "日本語", "한국어", "Türkçe", "العربية",
            "Indonesia", "简体中文", "繁體中文", "فارسی"};

    private static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    public static boolean isRtl(Context context) {
        // Decided by the locale, so Arabic and Persian give true.
        return TextUtils.getLayoutDirectionFromLocale(getLocale(context)) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isEnglish(Context context) {
        // Only the language code is compared, so en_US and en_GB both count.
        return TextUtils.equals(getLocale(context).getLanguage(), "en");
    }

    /**
     * The chosen language's name; before any choice (index -1) the name of the current locale's
     * language in itself.
     */
    public static String getLanguageName(Context context) {
        // "langage_index" as stored. A different key would lose the saved choice.
        int index = AppPrefs.getInt(context, "langage_index", -1);
        // An index outside the list falls back the same way -1 does.
        if (index >= 0 && index < languageNames.length) {
            return languageNames[index];
        }
        Locale locale = getLocale(context);
        // Named in its own language, e.g. "français" for French.
        return locale.getDisplayLanguage(locale);
    }

    /**
     * Day, month and year in the order and form of the locale, e.g. "MMM d, y" for English.
     */
    public static String getDatePattern(Locale locale) {
        // The skeleton only lists the fields. The locale decides their order and separators.
        return DateFormat.getBestDateTimePattern(locale, "yMMMd");
    }
}

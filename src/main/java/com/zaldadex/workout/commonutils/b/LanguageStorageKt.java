/*
 * Persists the chosen position in Languages.getLanguageList() under language_index in the private
 * file language_sp, and on both save and restore sets the current locale in Languages from that
 * position.
 */
package com.zaldadex.workout.commonutils.b;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class LanguageStorageKt {
    private static final SharedPreferences getLanguagePrefs(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("language_sp", 0);
        Objects.requireNonNull(sharedPrefs, "context.getSharedPrefere\u2026p\", Context.MODE_PRIVATE)");
        return sharedPrefs;
    }

    public static final void saveLanguage(Context context, int index) {
        Objects.requireNonNull(context, "context");
        // commit() writes synchronously, so the index is on disk before the locale switches.
        getLanguagePrefs(context).edit().putInt("language_index", index).commit();
        // An index outside the language list falls back to the system locale
        Languages.setCurrentLocale(index >= 0 && index < Languages.getLanguageList().size() ? ((LanguageItem) Languages.getLanguageList().get(index)).getLocale() : LocaleManager.getDefaultLocale());
    }

    public static final int restoreLanguage(Context context) {
        Objects.requireNonNull(context, "context");
        // A result of -1 means nothing is stored yet. The raw index is returned even when it is
        // out of range, so LocaleManager.initLanguage can detect the -1 case; for example, a
        // stored 3 gives German with the default list.
        int index = getLanguagePrefs(context).getInt("language_index", -1);
        Languages.setCurrentLocale(index >= 0 && index < Languages.getLanguageList().size() ? ((LanguageItem) Languages.getLanguageList().get(index)).getLocale() : LocaleManager.getDefaultLocale());
        return index;
    }
}

/*
 * Applies the current locale from Languages to Android contexts and falls back to the system
 * locale. initLanguage restores the stored index at startup, and changeLanguage saves a new index
 * and returns the locale it produced. wrapContext returns a context whose resources use the
 * current locale. Both context updates catch, print and swallow any exception.
 */
package com.zaldadex.workout.commonutils.b;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import java.util.Objects;

public final class LocaleManager {
    public static final LocaleManager INSTANCE = new LocaleManager();

    private LocaleManager() {
    }

    public static final Locale getDefaultLocale() {
        Locale systemLocale;
        // From API 24 the first entry of the user's preferred locale list is used; older versions
        // only offer the single default locale.
        if (Build.VERSION.SDK_INT >= 24) {
            systemLocale = LocaleList.getDefault().get(0);
            Objects.requireNonNull(systemLocale, "LocaleList.getDefault().get(0)");
            return systemLocale;
        }
        systemLocale = Locale.getDefault();
        Objects.requireNonNull(systemLocale, "Locale.getDefault()");
        return systemLocale;
    }

    public static final void initLanguage(Context context) {
        Objects.requireNonNull(context, "context");
        // restoreLanguage has already set a locale; only when nothing was stored (-1) is the
        // system locale set again and pushed to the application context.
        if (LanguageStorageKt.restoreLanguage(context) == -1) {
            Languages.setCurrentLocale(getDefaultLocale());
            INSTANCE.updateAppContext(context);
        }
    }

    public static final Context wrapContext(Context context) {
        Objects.requireNonNull(context, "context");
        return INSTANCE.createLocaleContext(context);
    }

    private final Context createLocaleContext(Context context) {
        try {
            Locale locale = Languages.getCurrentLocale();
            Resources resources = context.getResources();
            Objects.requireNonNull(resources, "context.resources");
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // From API 24 the locale is applied by returning a new configuration context; before
            // that, the existing resources are updated in place and the same context is returned.
            if (Build.VERSION.SDK_INT >= 24) {
                Context createConfigurationContext = context.createConfigurationContext(configuration);
                Objects.requireNonNull(createConfigurationContext, "context.createConfigurationContext(configuration)");
                context = createConfigurationContext;
            } else {
                context.getResources().updateConfiguration(configuration, null);
            }
        } catch (Exception e) {
            // On any failure the stack trace is printed and the incoming context is returned.
            e.printStackTrace();
        }
        return context;
    }

    private final void updateAppContext(Context context) {
        try {
            Resources resources = context.getResources();
            Objects.requireNonNull(resources, "context.resources");
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(Languages.getCurrentLocale());
            context.getApplicationContext().createConfigurationContext(configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Locale changeLanguage(Context context, int languageIndex) {
        Objects.requireNonNull(context, "context");
        LanguageStorageKt.saveLanguage(context, languageIndex);
        INSTANCE.updateAppContext(context);
        // Returns the locale that saveLanguage set, which is the system locale when languageIndex
        // is outside the list, for example -1.
        return Languages.getCurrentLocale();
    }
}

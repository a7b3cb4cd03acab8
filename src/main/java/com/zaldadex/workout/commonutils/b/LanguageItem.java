package com.zaldadex.workout.commonutils.b;

import java.util.Locale;

import e.b.a.d_2;

/**
 * A display name, language code and locale; only the locale is readable from outside.
 */
public final class LanguageItem {
    private final String name;
    private final String code;
    private final Locale locale;

    public LanguageItem(String name, String code, Locale locale) {
        // Null name, code or locale is rejected before any field is set.
        d_2.b(name, "name");
        d_2.b(code, "code");
        d_2.b(locale, "locale");
        this.name = name;
        this.code = code;
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }
}

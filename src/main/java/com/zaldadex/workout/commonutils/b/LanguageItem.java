/*
 * Immutable value pairing a display name and a short code with the Locale that LanguageStorageKt
 * applies; the constructor throws NullPointerException if any argument is null, and only the
 * locale has a getter.
 */
package com.zaldadex.workout.commonutils.b;

import java.util.Locale;

import java.util.Objects;

public final class LanguageItem {
    private final String name;
    private final String code;
    private final Locale locale;

    public LanguageItem(String name, String code, Locale locale) {
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(code, "code");
        Objects.requireNonNull(locale, "locale");
        this.name = name;
        this.code = code;
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }
}

/*
 * Static registry of the selectable languages and of the locale currently in effect. Nineteen
 * LanguageItem constants are built at class load and placed in a fixed order into a mutable list.
 * Positions in that list are the indices LanguageStorageKt saves and looks up, so reordering or
 * replacing the list changes what a stored index means. currentLocale starts as the system locale
 * and is replaced through setCurrentLocale by LanguageStorageKt and LocaleManager; a debug flag
 * sits alongside with a plain getter and setter.
 */
package com.zaldadex.workout.commonutils.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class Languages {
    private static final LanguageItem arabic = new LanguageItem("العربية", "ar", new Locale("ar"));
    /**
     * Initialised by calling LocaleManager.getDefaultLocale(), so loading this class also loads
     * LocaleManager; the value stays the system locale until a language is restored or changed.
     */
    private static Locale currentLocale = LocaleManager.getDefaultLocale();
    private static final LanguageItem danish = new LanguageItem("Dansk", "da", new Locale("da"));
    private static boolean debug;
    private static final LanguageItem dutch = new LanguageItem("Nederlands", "nl", new Locale("nl"));
    private static final LanguageItem english;
    private static final LanguageItem french;
    private static final LanguageItem german;
    private static final LanguageItem indonesian = new LanguageItem("Indonesia", "in", new Locale("in", "ID"));
    private static final LanguageItem italian;
    private static final LanguageItem japanese = new LanguageItem("日本語", "ja", new Locale("ja"));
    private static final LanguageItem korean;
    private static List<LanguageItem> languageList;
    private static final LanguageItem persian = new LanguageItem("\u0641\u0627\u0631\u0633\u06cc", "fa", new Locale("fa"));
    private static final LanguageItem polish = new LanguageItem("Polski", "pl", new Locale("pl"));
    private static final LanguageItem portuguese = new LanguageItem("Português", "pt", new Locale("pt"));
    private static final LanguageItem russian = new LanguageItem("Русский", "ru", new Locale("ru"));
    private static final LanguageItem simplifiedChinese;
    private static final LanguageItem spanish = new LanguageItem("Español", "es", new Locale("es"));
    private static final LanguageItem swedish = new LanguageItem("Svenska", "sv", new Locale("sv"));
    private static final LanguageItem traditionalChinese;
    private static final LanguageItem turkish = new LanguageItem("Türkçe", "tr", new Locale("tr"));

    static {
        // These items use constants that also carry a country (it_IT, de_DE, ko_KR, zh_CN, zh_TW),
        // unlike the language-only locales above. Both Chinese items share the code zh and differ
        // only by locale.
        Locale locale = Locale.ENGLISH;
        Objects.requireNonNull(locale, "Locale.ENGLISH");
        english = new LanguageItem("English", "en", locale);
        locale = Locale.FRENCH;
        Objects.requireNonNull(locale, "Locale.FRENCH");
        french = new LanguageItem("Français", "fr", locale);
        locale = Locale.ITALY;
        Objects.requireNonNull(locale, "Locale.ITALY");
        italian = new LanguageItem("Italiano", "it", locale);
        locale = Locale.GERMANY;
        Objects.requireNonNull(locale, "Locale.GERMANY");
        german = new LanguageItem("Deutsch", "de", locale);
        locale = Locale.KOREA;
        Objects.requireNonNull(locale, "Locale.KOREA");
        korean = new LanguageItem("한국어", "ko", locale);
        locale = Locale.SIMPLIFIED_CHINESE;
        Objects.requireNonNull(locale, "Locale.SIMPLIFIED_CHINESE");
        simplifiedChinese = new LanguageItem("简体中文", "zh", locale);
        locale = Locale.TAIWAN;
        Objects.requireNonNull(locale, "Locale.TAIWAN");
        traditionalChinese = new LanguageItem("繁體中文", "zh", locale);
        // The list is built last, so every item is already assigned. Positions run English 0,
        // French 1, Italian 2, German 3, through Simplified Chinese 17 and Traditional Chinese 18.
        // Copying into an ArrayList makes it resizable, which setLanguages needs for clear() and
        // addAll.
        languageList = new ArrayList<>(Arrays.asList(new LanguageItem[]{english, french, italian, german, spanish, russian, portuguese, dutch, swedish, polish, japanese, korean, turkish, danish, arabic, indonesian, persian, simplifiedChinese, traditionalChinese}));
    }

    public static final LanguageItem getArabic() {
        return arabic;
    }

    public static final Locale getCurrentLocale() {
        return currentLocale;
    }

    public static final LanguageItem getDutch() {
        return dutch;
    }

    public static final LanguageItem getEnglish() {
        return english;
    }

    public static final LanguageItem getFrench() {
        return french;
    }

    public static final LanguageItem getGerman() {
        return german;
    }

    public static final LanguageItem getIndonesian() {
        return indonesian;
    }

    public static final LanguageItem getItalian() {
        return italian;
    }

    public static final LanguageItem getJapanese() {
        return japanese;
    }

    public static final LanguageItem getKorean() {
        return korean;
    }

    /**
     * Returns the live list rather than a copy, so callers see later setLanguages changes and can
     * modify it directly.
     */
    public static final List<LanguageItem> getLanguageList() {
        return languageList;
    }

    public static final LanguageItem getPersian() {
        return persian;
    }

    public static final LanguageItem getPolish() {
        return polish;
    }

    public static final LanguageItem getPortuguese() {
        return portuguese;
    }

    public static final LanguageItem getRussian() {
        return russian;
    }

    public static final LanguageItem getSimplifiedChinese() {
        return simplifiedChinese;
    }

    public static final LanguageItem getSpanish() {
        return spanish;
    }

    public static final LanguageItem getTraditionalChinese() {
        return traditionalChinese;
    }

    public static final LanguageItem getTurkish() {
        return turkish;
    }

    public static final void setCurrentLocale(Locale locale) {
        // Null is rejected with NullPointerException before the field changes.
        Objects.requireNonNull(locale, "<set-?>");
        currentLocale = locale;
    }

    public static final void setDebug(boolean enabled) {
        debug = enabled;
    }

    /**
     * Replaces the contents in place, keeping the same list object, so references obtained from
     * getLanguageList stay valid. Duplicates and order are kept as passed; an empty call leaves
     * the list empty, sending every saved index to the system locale fallback.
     */
    public static final void setLanguages(LanguageItem... languages) {
        Objects.requireNonNull(languages, "languages");
        languageList.clear();
        Collections.addAll(languageList, languages);
    }

    public static final boolean isDebug() {
        return debug;
    }
}

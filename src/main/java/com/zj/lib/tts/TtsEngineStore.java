package com.zj.lib.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The voice languages the engine offers, as language tags such as "en-US". Finding them asks the
 * engine about every locale, so the list is saved until the engine or its language changes.
 */
class TtsEngineStore {
    private final Context context;

    private TtsEngineStore(Context context) {
        this.context = context;
    }

    static TtsEngineStore get(Context context) {
        // A new object on every call; the list lives only in the settings file, so all instances
        // share it.
        return new TtsEngineStore(context.getApplicationContext());
    }

    JSONArray getLanguages(TextToSpeech tts) {
        try {
            String saved = Prefs.getString(context, "engine_languages", "");
            // Empty means not yet found or cleared; an unreadable saved value falls through to a
            // fresh scan.
            if (!saved.isEmpty()) {
                return new JSONArray(saved);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The set drops duplicate tags, e.g. locales differing only by variant, and keeps the scan
        // order.
        Set<String> tags = new LinkedHashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
                String country = locale.getCountry();
                tags.add(country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country);
            }
        }
        JSONArray languages = new JSONArray(tags);
        // An empty result is saved as "[]", which is not empty, so the scan is not repeated until
        // clear().
        Prefs.putValue(context, "engine_languages", languages.toString());
        return languages;
    }

    void clear() {
        Prefs.putValue(context, "engine_languages", "");
    }
}

/*
 * Checks that a language chosen by list index is stored and applied again at the next init. It
 * also checks that an out-of-range index, or cleared preferences, fall back to the system default
 * locale. `@After` resets the current locale so no test inherits another's choice.
 */
package com.zaldadex.workout.commonutils.b;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void followSystem() {
        Languages.setCurrentLocale(LocaleManager.getDefaultLocale());
    }

    @Test
    public void savedLanguageChoiceIsAppliedAgain() {
        // German must sit at index 3 of a 17-entry list, so the index passed below is 3.
        int german = Languages.getLanguageList().indexOf(Languages.getGerman());
        assertEquals(17, Languages.getLanguageList().size());
        assertEquals(3, german);

        // `changeLanguage` returns the locale it applied.
        assertEquals(Locale.GERMANY, LocaleManager.changeLanguage(context, german));

        // As on the next start: the saved choice comes back and the screens' context follows it.
        Languages.setCurrentLocale(Locale.ENGLISH);
        LocaleManager.initLanguage(context);
        assertEquals(Locale.GERMANY, Languages.getCurrentLocale());
        assertEquals(Locale.GERMANY, LocaleManager.wrapContext(context).getResources().getConfiguration().locale);
    }

    @Test
    public void noSavedChoiceFollowsTheSystem() {
        // An index equal to the list size is one past the last entry and is expected to mean the
        // system default.
        LocaleManager.changeLanguage(context, Languages.getLanguageList().size());
        assertEquals(LocaleManager.getDefaultLocale(), Languages.getCurrentLocale());

        // `commit` writes synchronously, so the next init sees the `language_sp` file already
        // empty.
        context.getSharedPreferences("language_sp", 0).edit().clear().commit();
        // French is set first so that the check below proves init replaced it with the default.
        Languages.setCurrentLocale(Locale.FRENCH);
        LocaleManager.initLanguage(context);
        assertEquals(LocaleManager.getDefaultLocale(), Languages.getCurrentLocale());
    }
}

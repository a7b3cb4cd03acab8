/*
 * Drives spoken prompts against Robolectric's shadow text-to-speech. The engine holder is reset
 * before and after each test so every test gets a fresh instance. Analytics is initialised in
 * English before the engine is fetched. `started()` fires the engine's init listener with success,
 * and the tests speak only after that call. Phrases that the speak callback reports as done are
 * collected in `said`.
 */
package com.zj.lib.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> said = new ArrayList<>();
    private TtsEngineDialogs engine;

    @Before
    public void startVoice() {
        // Resetting before `getInstance` keeps any engine state created by an earlier test away
        // from this one.
        TtsEngineDialogs.reset(context);
        Analytics.getInstance().init(context, Locale.ENGLISH, null, null);
        engine = TtsEngineDialogs.getInstance(context);
    }

    @After
    public void stopVoice() {
        TtsEngineDialogs.reset(context);
    }

    /**
     * Fires the init listener registered on the engine as a ready engine would, then returns the
     * shadow so spoken text and language can be read.
     */
    private ShadowTextToSpeech started() {
        ShadowTextToSpeech shadow = shadowOf(engine.tts);
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadow;
    }

    @Test
    public void speakingReachesTheEngineInTheChosenLanguage() throws Exception {
        // A do-nothing dialog, enough for the click listener to call `cancel` or `dismiss` on.
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
            }
        };
        // Index 1 picks `fr-FR` from the array; the choice is made before the engine reports
        // ready, and `Locale.FRANCE` is expected afterwards.
        new VoiceLanguageClickListener(engine, context, new JSONArray("[\"de-DE\",\"fr-FR\"]"), null).onClick(dialog, 1);
        ShadowTextToSpeech tts = started();

        Analytics.getInstance().speak(context, "bonjour", false, said::add);
        // Runs posted main-thread work so the speech request reaches the shadow engine before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Locale.FRANCE, tts.getCurrentLanguage());
        assertEquals("bonjour", tts.getLastSpokenText());
        assertEquals(List.of("bonjour"), said);
    }

    @Test
    public void muteSilencesTheVoice() {
        ShadowTextToSpeech tts = started();
        // The second argument is not a mute state: the same call made again below turns mute off.
        Analytics.getInstance().toggleMute(context, true);

        Analytics.getInstance().speak(context, "ready", false, said::add);

        assertTrue(Analytics.getInstance().isMuted(context));
        assertTrue(tts.getSpokenTextList().isEmpty());
        // The phrase counts as done, so whoever waits on it goes on.
        assertEquals(List.of("ready"), said);

        Analytics.getInstance().toggleMute(context, true);
        // The speak overload without a callback; after the second toggle the phrase must reach the
        // engine.
        Analytics.getInstance().speak(context, "go", false);
        assertFalse(Analytics.getInstance().isMuted(context));
        assertEquals("go", tts.getLastSpokenText());
    }
}

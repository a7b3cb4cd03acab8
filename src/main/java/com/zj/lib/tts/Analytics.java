package com.zj.lib.tts;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.zj.lib.tts.listener.OnTextListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The voice the app speaks with: it speaks texts through the engine of {@link TtsEngineDialogs}
 * in the chosen language, keeps the mute and voice settings, and passes the library's events on to
 * the app's listener.
 */
public class Analytics {
    private static Analytics instance;

    /**
     * The language spoken when no voice language is chosen.
     */
    Locale locale = Locale.getDefault();
    private EventListener eventListener;
    /**
     * Numbers each utterance so two identical texts still get distinct ids.
     */
    private int utteranceCount;
    /**
     * Listeners of the texts on their way, by utterance id ("number:text").
     */
    private final Map<String, OnTextListener> pending = new ConcurrentHashMap<>();

    final UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        // Done, error and stop all end the utterance, so the listener is called once whichever way
        // it ends.
        @Override
        public void onDone(String utteranceId) {
            finish(utteranceId);
        }

        @Override
        public void onError(String utteranceId) {
            finish(utteranceId);
        }

        @Override
        public void onStop(String utteranceId, boolean interrupted) {
            finish(utteranceId);
        }
    };

    public interface EventListener {
        void onEvent(String name, String info);
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * The sound switch of the sound settings: true when the app's sounds are off.
     */
    public static boolean isMute(Context context) {
        // Separate from the voice mute: this is key sound_mute, the voice uses voice_mute.
        return Prefs.getBoolean(context, "sound_mute", false);
    }

    public static void setMute(Context context, boolean mute) {
        Prefs.putValue(context, "sound_mute", mute);
    }

    /**
     * Turns the exercise voice on or off; while off, nothing is spoken.
     */
    public static void setVoiceEnabled(Context context, boolean enabled) {
        Prefs.putValue(context, "voice_enabled", enabled);
    }

    public void init(Context context, Locale locale, Class activityClass, EventListener listener) {
        this.locale = locale;
        this.eventListener = listener;
        TtsEngineDialogs engine = TtsEngineDialogs.getInstance(context);
        engine.ttsActivityClass = activityClass;
        engine.refreshEngine();
    }

    /**
     * The app's language changed: the voice starts again in it.
     */
    public void reload(Context context) {
        locale = context.getResources().getConfiguration().locale;
        TtsEngineDialogs engine = TtsEngineDialogs.getInstance(context);
        // Released first, then refreshed, so the voice restarts in the newly read locale.
        engine.releaseEngine();
        engine.refreshEngine();
    }

    public void stop(Context context) {
        TtsEngineDialogs.getInstance(context).releaseEngine();
    }

    void track(String name, String info) {
        if (eventListener != null) {
            eventListener.onEvent(name, info);
        }
    }

    public boolean isMuted(Context context) {
        return Prefs.getBoolean(context, "voice_mute", false);
    }

    /**
     * Mutes or unmutes the voice; when muting with stopSpeaking, what is being said stops too.
     */
    public void toggleMute(Context context, boolean stopSpeaking) {
        // Flips the stored value, so two calls bring back the original state.
        boolean mute = !isMuted(context);
        Prefs.putValue(context, "voice_mute", mute);
        TextToSpeech tts = TtsEngineDialogs.getInstance(context).tts;
        // Unmuting never stops speech; muting stops it only when stopSpeaking is set.
        if (mute && stopSpeaking && tts != null) {
            tts.stop();
        }
    }

    public boolean isEnabled(Context context) {
        // The voice is on until it is set otherwise.
        return Prefs.getBoolean(context, "voice_enabled", true);
    }

    /**
     * Whether the system has a speech engine.
     */
    public boolean isAvailable(Context context) {
        Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        // Any installed service answering the TTS intent counts; none means no engine.
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    public void speak(Context context, String text, boolean flush) {
        speak(context, text, flush, null);
    }

    public void speak(Context context, CaseInsensitiveName text, boolean flush, OnTextListener listener) {
        speak(context, text.getName(), flush, listener);
    }

    /**
     * Speaks the text, after what is queued or, with flush, instead of it. The listener gets the
     * text once it has been said, or at once when the voice is muted, off or not started yet.
     */
    public void speak(Context context, String text, boolean flush, OnTextListener listener) {
        TtsEngineDialogs engine = TtsEngineDialogs.getInstance(context);
        // Each skipped call also asks the engine to refresh; the listener still gets the text so
        // callers waiting on it move on.
        if (isMuted(context) || !isEnabled(context) || !engine.ready) {
            engine.refreshEngine();
            if (listener != null) {
                listener.onText(text);
            }
            return;
        }
        if (TtsConfig.getInstance().debugOpen) {
            Log.d("TTS", text);
        }
        // The id carries the text after the first colon, e.g. "3:Ready", and finish reads it back
        // from there.
        String utteranceId = (++utteranceCount) + ":" + text;
        if (listener != null) {
            // Only texts with a listener are tracked.
            pending.put(utteranceId, listener);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
        // The utterance id is passed through KEY_PARAM_UTTERANCE_ID; the progress callbacks report
        // it back to match the listener.
        engine.tts.speak(text, flush ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, params);
    }

    private void finish(String utteranceId) {
        // remove makes a second end report for the same id do nothing.
        OnTextListener listener = pending.remove(utteranceId);
        if (listener != null) {
            // The number ends at the first colon, so colons in the text survive: "7:Rest: 30 s"
            // gives "Rest: 30 s".
            listener.onText(utteranceId.substring(utteranceId.indexOf(':') + 1));
        }
    }
}

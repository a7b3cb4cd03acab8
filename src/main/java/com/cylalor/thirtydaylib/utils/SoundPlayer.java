package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The workout's short sounds (tick, countdown, ding, cheer), played as system tones, so no sound
 * files are needed. The mute switch of the sound settings silences them and is kept in AppPrefs.
 */
public class SoundPlayer {

    public static final int TICK = ToneGenerator.TONE_PROP_BEEP;
    public static final int COUNTDOWN = ToneGenerator.TONE_PROP_BEEP2;
    public static final int DING = ToneGenerator.TONE_PROP_ACK;
    public static final int CHEER = ToneGenerator.TONE_PROP_PROMPT;

    private static SoundPlayer instance;

    private final Context context;
    private ToneGenerator toneGenerator;

    private SoundPlayer(Context context) {
        // The application context, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        try {
            // The music stream at full tone volume, so the media volume decides how loud it is.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            // No audio output on this device: sounds are skipped.
            e.printStackTrace();
        }
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            // The first caller's context is used, and later contexts are ignored.
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    /**
     * Prepares the player before the workout starts, so the first tick is not late.
     */
    public static void init(Context context) {
        getInstance(context);
    }

    public void setMuted(boolean muted) {
        AppPrefs.putBoolean(context, "sound_muted", muted);
    }

    public void playSound(int sound) {
        // Checked on every play, so muting applies from the next sound on.
        if (toneGenerator != null && AppPrefs.isSoundOn(context)) {
            // Each tone lasts 150 ms.
            toneGenerator.startTone(sound, 150);
        }
    }
}

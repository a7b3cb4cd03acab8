package com.zj.lib.tts;

/**
 * Switches of the voice library.
 */
public class TtsConfig {
    /**
     * One shared instance; the switches are plain fields the app sets.
     */
    private static final TtsConfig INSTANCE = new TtsConfig();

    /**
     * Logs each text the voice speaks.
     */
    public boolean debugOpen;

    public static TtsConfig getInstance() {
        return INSTANCE;
    }
}

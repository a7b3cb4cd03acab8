/*
 * Holds app-wide flags, a last play time, a test voice phrase and an initially empty map of
 * ExerciseList objects keyed by integer, all in one shared instance that getInstance creates
 * lazily.
 */
package com.cylalor.thirtydaylib.db;

import java.util.HashMap;

import com.cylalor.thirtydaylib.model.ExerciseList;

public class AppSettings {
    private static AppSettings instance;
    public boolean isAutoNextEnabled;
    public boolean isDebugMode;
    public boolean isKeepScreenOn;
    public boolean isNotificationEnabled;
    public boolean isPremium;
    public boolean isReminderEnabled;
    public boolean isSoundEnabled;
    public boolean isTtsReady;
    public boolean isVibrationEnabled;
    public boolean isVoiceEnabled;
    public long lastPlayTime;
    public String testVoiceText;
    public HashMap<Integer, ExerciseList> workoutInfoMap = new HashMap<>();

    /**
     * Defaults: voice, sound, vibration, premium, debug and TTS readiness start off, while
     * notifications, reminders, keep-screen-on and auto-next start on. lastPlayTime starts at
     * zero.
     */
    public AppSettings() {
        this.lastPlayTime = 0;
        this.isTtsReady = false;
        this.testVoiceText = "Did you hear the test voice?";
        this.isVoiceEnabled = false;
        this.isSoundEnabled = false;
        this.isVibrationEnabled = false;
        this.isNotificationEnabled = true;
        this.isReminderEnabled = true;
        this.isKeepScreenOn = true;
        this.isAutoNextEnabled = true;
        this.isPremium = false;
        this.isDebugMode = false;
    }

    /**
     * The first call creates the instance, and each later call returns that same object, so every
     * caller reads and writes the same fields.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }
}

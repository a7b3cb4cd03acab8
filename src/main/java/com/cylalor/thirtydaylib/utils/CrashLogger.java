package com.cylalor.thirtydaylib.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest lines of what the app did (screens shown, ads loaded), so that a crash report
 * can tell what came before it.
 */
public class CrashLogger {

    private static final int MAX_LINES = 50;

    private static CrashLogger instance;

    private final List<String> lines = new ArrayList<>();

    public static synchronized CrashLogger getInstance() {
        if (instance == null) {
            instance = new CrashLogger();
        }
        return instance;
    }

    public synchronized void log(String text) {
        // Lines are added one at a time, so dropping one at exactly MAX_LINES keeps at most 50.
        if (lines.size() == MAX_LINES) {
            lines.remove(0);
        }
        lines.add(text);
        Log.i("CrashLogger", text);
    }

    /**
     * Reports the exception with the message and the lines logged before it.
     */
    public synchronized void logException(Throwable throwable, boolean fatal, String message) {
        // The logged lines follow the message, oldest first, one per line.
        StringBuilder sb = new StringBuilder(fatal ? "fatal: " : "").append(message);
        for (String line : lines) {
            sb.append('\n').append(line);
        }
        Log.e("CrashLogger", sb.toString(), throwable);
    }
}

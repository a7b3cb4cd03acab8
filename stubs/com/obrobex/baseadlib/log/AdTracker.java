// Stand-in for the ad mediation library's AdTracker: keeps and logs the lines it is given.
package com.obrobex.baseadlib.log;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdTracker {
    private static AdTracker instance;
    private final List<String> lines = new ArrayList<>();

    public static synchronized AdTracker getInstance() {
        if (instance == null) {
            instance = new AdTracker();
        }
        return instance;
    }

    public synchronized void log(Context context, String line) {
        lines.add(line);
        Log.i("AdTracker", line);
    }

    public void logThrowable(Context context, Throwable throwable) {
        log(context, Log.getStackTraceString(throwable));
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}

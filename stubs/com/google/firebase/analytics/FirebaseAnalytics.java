// Stand-in for Firebase Analytics: keeps the events it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> names = new ArrayList<>();
    private final List<Bundle> params = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only keeps the event in memory, unlike Firebase, which sends it to Analytics.
     */
    public synchronized void logEvent(String name, Bundle bundle) {
        names.add(name);
        params.add(bundle);
    }

    public synchronized List<String> getEventNames() {
        return new ArrayList<>(names);
    }

    public synchronized List<Bundle> getEventParams() {
        return new ArrayList<>(params);
    }
}

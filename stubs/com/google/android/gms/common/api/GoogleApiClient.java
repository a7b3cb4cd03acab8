// Stand-in for Google Play services' GoogleApiClient to an in-memory Google Fit host.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once, and keeps the sessions and data sets inserted through it.
 */
public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final List<Api> apis = new ArrayList<>();
        private final List<Scope> scopes = new ArrayList<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /**
         * The added APIs, scopes and failure listeners are ignored, and the built client never
         * fails to connect.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks);
        }
    }

    private static final int NOT_CONNECTED = 4;

    private final List<ConnectionCallbacks> callbacks;
    private final List<Session> sessions = new ArrayList<>();
    private final List<DataSet> dataSets = new ArrayList<>();
    private boolean connected;

    private GoogleApiClient(List<ConnectionCallbacks> callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Connects.
     */
    public void c() {
        // Connects at once and calls each callback before returning, unlike the library, which
        // connects asynchronously.
        connected = true;
        for (ConnectionCallbacks callback : callbacks) {
            callback.onConnected(null);
        }
    }

    /**
     * Disconnects.
     */
    public void d() {
        connected = false;
    }

    /**
     * Whether connected.
     */
    public boolean h() {
        return connected;
    }

    public synchronized Status insert(SessionInsertRequest request) {
        if (!connected) {
            return new Status(NOT_CONNECTED);
        }
        // Stored in memory only, so nothing is sent to Google Fit.
        sessions.add(request.getSession());
        dataSets.addAll(request.getDataSets());
        return new Status(Status.SUCCESS);
    }

    public synchronized List<Session> getSessions() {
        return new ArrayList<>(sessions);
    }

    public synchronized List<DataSet> getDataSets() {
        return new ArrayList<>(dataSets);
    }
}

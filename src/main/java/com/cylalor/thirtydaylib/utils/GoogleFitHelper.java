/*
 * Builds a Google API client for the Fit activity and body APIs, with write scopes on both, and
 * registers itself for the client's callbacks. It reports every outcome to subscribers by posting
 * an AlarmCode on the default EventBus. login creates a fresh client on each call, and logout acts
 * on whichever client the last login created.
 */
package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.os.Bundle;

import com.cylalor.thirtydaylib.event.AlarmCode;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import org.greenrobot.eventbus.EventBus;

import fitness.sdk.core.api.shared.FitnessApis;

/**
 * Connects the settings screens to Google Fit and tells them the outcome as an AlarmCode event:
 * 0 connected, 1 connect failed, 2 disconnected, 3 disconnect failed.
 */
public class GoogleFitHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final Activity activity;
    private GoogleApiClient client;

    public GoogleFitHelper(Activity activity) {
        this.activity = activity;
    }

    public void login() {
        client = new GoogleApiClient.Builder(activity)
                .addApi(FitnessApis.activityApi)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                .addApi(FitnessApis.bodyApi)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // login posts nothing itself; only the callbacks below report the connection.
        client.c();
    }

    public void logout() {
        try {
            if (client != null && client.h()) {
                client.d();
            }
            // Code 2 is posted even when no client was ever built; only an exception gives 3.
            EventBus.getDefault().post(new AlarmCode(2));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new AlarmCode(3));
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        EventBus.getDefault().post(new AlarmCode(0));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspended connection reports 1, the same code as a failed connect, so listeners cannot
        // tell the two apart.
        EventBus.getDefault().post(new AlarmCode(1));
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        EventBus.getDefault().post(new AlarmCode(1));
    }
}

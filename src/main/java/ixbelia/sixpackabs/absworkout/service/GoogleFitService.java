/*
 * Started service that performs one Google Fit sync per start. onCreate stops at once if there is
 * no network; otherwise it builds a client and calls c() on it. The connection callbacks then
 * start FitDataInsertTask on a new thread, and the task and listeners post result codes to
 * handler. GoogleFitHandler logs each code and stops the service. appName, fitClient and handler
 * are package-visible and shared with these helper classes. startFitSyncIfAuthorized is the gated
 * entry point from an Activity.
 */
package ixbelia.sixpackabs.absworkout.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.baseadlib.utils.NetworkChecker;
import com.obrobex.firebase_analytics.AnalyticsHub;

import fitness.sdk.core.api.shared.FitnessApis;
import ixbelia.sixpackabs.absworkout.R;

public class GoogleFitService extends Service {

    /**
     * The literal is replaced with the app_name string resource in onCreate, before any session or
     * data source reads it.
     */
    String appName = "Six Pack in 30 Days";

    /**
     * This stays null until buildFitClient runs, and it remains null when onCreate finds no
     * network. The task and handler check for null before using it.
     */
    GoogleApiClient fitClient = null;

    private final int msgSyncSuccess = 1;
    private final int msgSyncFailed = 2;
    private final int msgNoData = 3;
    private final int msgConnectFailed = 4;

    Handler handler;

    public GoogleFitService() {

        // The handler must exist before buildFitClient registers listeners, because those
        // listeners post to it.
        handler = new GoogleFitHandler(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appName = getString(R.string.app_name);
        if (NetworkChecker.isNetworkAvailable(this)) {
            buildFitClient();
        } else {
            AnalyticsTracker.sendEvent(this, "GoogleFitService", "结束", "没有网络");
            AnalyticsHub.logEvent(this, "GoogleFitService", "结束-没有网络");
            stopSelf();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registers two fitness APIs and their write scopes, then the two listeners, and calls c() on
     * the built client. The outcome arrives through FitConnectionCallbacks or
     * FitConnectionFailedListener.
     */
    private void buildFitClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi((Api) FitnessApis.activityApi);
        builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"));
        builder.addApi((Api) FitnessApis.bodyApi);
        builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"));
        builder.addConnectionCallbacks(new FitConnectionCallbacks(this));
        builder.addOnConnectionFailedListener(new FitConnectionFailedListener(this));
        fitClient = builder.build();
        fitClient.c();
    }

    /**
     * Each call starts a new thread, because FitDataInsertTask blocks on each insert for up to a
     * minute.
     */
    final void syncFitnessDataAsync() {
        new Thread(new FitDataInsertTask(this)).start();
    }


    /**
     * The service starts only when three conditions hold: the google_fit_option preference is on,
     * Play Services reports code 0 (success), and google_fit_authed is true. Both preferences
     * default to false. Any exception or Error is printed and otherwise ignored.
     */
    public static void startFitSyncIfAuthorized(Activity context) {
        try {
            if (AppPrefs.getBoolean(context, "google_fit_option", false)) {
                boolean isGoogleFitAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0;
                if (isGoogleFitAvailable) {
                    if (AppPrefs.getBoolean(context, "google_fit_authed", false)) {
                        context.startService(new Intent(context, GoogleFitService.class));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

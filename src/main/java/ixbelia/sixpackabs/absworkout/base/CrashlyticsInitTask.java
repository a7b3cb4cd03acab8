/*
 * Task that starts Fabric with Crashlytics using the application context; BaseApp runs it on a new
 * background thread.
 */
package ixbelia.sixpackabs.absworkout.base;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

class CrashlyticsInitTask implements Runnable {

    final BaseApp app;

    CrashlyticsInitTask(BaseApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        Fabric.with(app.getApplicationContext(), new Crashlytics());
    }
}

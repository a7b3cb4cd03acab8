/*
 * Splash timer handler. The first what 0 message launches the next screen, with ads disabled or
 * enabled. The choice depends on the activity allowing ads and on the splash ad manager reporting
 * the ad as enabled and ready.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.utils.CrashLogger;

import ixbelia.sixpackabs.absworkout.ads.SplashAdManager;

class StartActivitySplashHandler extends Handler {
    final StartActivity activity;

    StartActivitySplashHandler(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // skipSplash is set before any other step, so later or duplicate messages return here and
        // the next screen opens only once.
        if (message.what != 0 || this.activity.skipSplash) {
            return;
        }
        this.activity.skipSplash = true;
        Log.e("splash ads", "is new user" + AppSettings.getInstance().isTtsReady);
        if (this.activity.canShowAds() && SplashAdManager.getInstance().isAdEnabled(this.activity) && SplashAdManager.getInstance().isAdReady(this.activity)) {
            Log.e("splash ads", "check has ad - show");
            CrashLogger.getInstance().log("check has ad - show");
            this.activity.setAdsDisabled(true);
            this.activity.launchNextScreen();
            // On the ad path, a false isTtsReady starts another splash ad load with no listener.
            if (AppSettings.getInstance().isTtsReady) {
                return;
            }
            SplashAdManager.getInstance().loadAd(this.activity, null);
            return;
        }
        this.activity.setAdsDisabled(false);
        this.activity.launchNextScreen();
    }
}

/*
 * Every other matching broadcast starts GoogleFitService, by flipping the "google_fit_retry_tag"
 * preference on each broadcast with the Google Fit action.
 */
package ixbelia.sixpackabs.absworkout.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cylalor.thirtydaylib.utils.AppPrefs;

public class ClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ixbelia.sixpackabs.absworkout.googlefit")) {
            // The tag reads true when never stored, so the first broadcast starts the service and
            // stores false, the second only stores true, and the third starts it again.
            if (AppPrefs.getBoolean(context, "google_fit_retry_tag", true)) {
                AppPrefs.putBoolean(context, "google_fit_retry_tag", false);
                context.startService(new Intent(context, GoogleFitService.class));
            } else {
                AppPrefs.putBoolean(context, "google_fit_retry_tag", true);
            }
        }

    }
}

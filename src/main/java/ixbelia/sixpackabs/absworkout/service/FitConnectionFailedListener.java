/*
 * Failure listener for the Google Fit client. It may clear the stored authorization flag, and
 * every failure is reported to the service handler as message 4, which logs the failure and stops
 * the service.
 */
package ixbelia.sixpackabs.absworkout.service;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.cylalor.thirtydaylib.utils.AppPrefs;

class FitConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    final GoogleFitService service;

    FitConnectionFailedListener(GoogleFitService googleFitService) {

        service = googleFitService;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The authorization flag is cleared only when the result's h() check passes. With the flag
        // false, startFitSyncIfAuthorized no longer starts the service.
        if (connectionResult.h()) {
            AppPrefs.putBoolean(service, "google_fit_authed", false);
        }
        service.handler.sendEmptyMessage(0x4);
    }
}

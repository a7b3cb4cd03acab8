/*
 * Connection callbacks for the Google Fit client that GoogleFitService builds. A successful
 * connection marks the account authorized and starts the background sync, while a suspension
 * reports message 4 so the service handler ends the service.
 */
package ixbelia.sixpackabs.absworkout.service;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.cylalor.thirtydaylib.utils.AppPrefs;

class FitConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    final GoogleFitService service;

    FitConnectionCallbacks(GoogleFitService googleFitService) {

        service = googleFitService;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The flag is stored before the sync starts. GoogleFitService.startFitSyncIfAuthorized
        // requires this flag to be true before it starts the service.
        AppPrefs.putBoolean(service, "google_fit_authed", true);
        service.syncFitnessDataAsync();
    }

    @Override
    public void onConnectionSuspended(int j) {
        service.handler.sendEmptyMessage(0x4);
    }
}

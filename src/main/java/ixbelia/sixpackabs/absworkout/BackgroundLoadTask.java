/*
 * Background task bound to the index activity; its background step does no work and always returns
 * null as its result.
 */
package ixbelia.sixpackabs.absworkout;

import android.os.AsyncTask;

class BackgroundLoadTask extends AsyncTask<Integer, Integer, String> {
    final LWIndexActivity activity;

    BackgroundLoadTask(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Integer... params) {
        return null;
    }
}

/*
 * AsyncTask whose background step does no work and returns null. It defines no progress or
 * post-execute handling and never reads the activity reference.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.AsyncTask;

class StartActivityLoadTask extends AsyncTask<Integer, Integer, String> {
    final StartActivity activity;

    StartActivityLoadTask(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // android.os.AsyncTask
    protected String doInBackground(Integer... numArr) {
        return null;
    }
}

/*
 * Background task bound to the new index activity; its background step does no work and always
 * returns null as its result.
 */
package ixbelia.sixpackabs.absworkout;

import android.os.AsyncTask;

class NewIndexLoadTask extends AsyncTask<Integer, Integer, String> {
    final NewIndexActivity activity;

    NewIndexLoadTask(NewIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Integer... integers) {
        return null;
    }
}

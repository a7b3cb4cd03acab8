/*
 * Runnable that calls WorkoutResources.cacheAllImageUri with the start activity as context and
 * does nothing else.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.cylalor.thirtydaylib.db.WorkoutResources;

class StartActivityInitRunnable implements Runnable {
    final StartActivity activity;

    StartActivityInitRunnable(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        WorkoutResources.cacheAllImageUri(this.activity);
    }
}

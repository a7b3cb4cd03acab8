/*
 * Stops the menu icon animation only when it exists and is running, so a null or idle animation is
 * left alone.
 */
package ixbelia.sixpackabs.absworkout.activity;

class ExerciseResultStopRunnable implements Runnable {
    final ExerciseResultActivity activity;

    ExerciseResultStopRunnable(ExerciseResultActivity exerciseResultActivity) {
        this.activity = exerciseResultActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.menuIconAnimation == null || !this.activity.menuIconAnimation.isRunning()) {
            return;
        }
        this.activity.menuIconAnimation.stop();
    }
}

/*
 * Starts the activity's menu icon animation only when one exists and is idle; a null or already
 * running animation is left untouched.
 */
package ixbelia.sixpackabs.absworkout.activity;

class ExerciseResultStartRunnable implements Runnable {
    final ExerciseResultActivity activity;

    ExerciseResultStartRunnable(ExerciseResultActivity exerciseResultActivity) {
        this.activity = exerciseResultActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.menuIconAnimation == null || this.activity.menuIconAnimation.isRunning()) {
            return;
        }
        this.activity.menuIconAnimation.start();
    }
}

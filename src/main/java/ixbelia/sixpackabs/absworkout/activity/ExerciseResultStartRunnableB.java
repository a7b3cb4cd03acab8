/*
 * Starts the activity's menu icon animation only if it is set and not running, so repeated posts
 * never restart an animation in progress.
 */
package ixbelia.sixpackabs.absworkout.activity;

class ExerciseResultStartRunnableB implements Runnable {
    final ExerciseResultActivity activity;

    ExerciseResultStartRunnableB(ExerciseResultActivity exerciseResultActivity) {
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

package ixbelia.sixpackabs.absworkout;

/**
 * Runnable that starts the menu icon animation only when one is set and not already running, so a
 * repeated post leaves a running animation alone.
 */
class StartAnimationTask implements Runnable {
    final LWIndexActivity activity;
    StartAnimationTask(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.menuIconAnimation != null && !this.activity.menuIconAnimation.isRunning()) {
            this.activity.menuIconAnimation.start();
        }

    }
}

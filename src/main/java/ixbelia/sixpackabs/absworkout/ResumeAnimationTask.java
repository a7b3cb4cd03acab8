package ixbelia.sixpackabs.absworkout;

/**
 * Runnable that starts the menu icon animation only when one is set and not already running, so a
 * repeated post leaves a running animation alone.
 */
class ResumeAnimationTask implements Runnable {
    final LWIndexActivity activity;
    ResumeAnimationTask(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.menuIconAnimation != null && !this.activity.menuIconAnimation.isRunning()) {
            this.activity.menuIconAnimation.start();
        }

    }
}

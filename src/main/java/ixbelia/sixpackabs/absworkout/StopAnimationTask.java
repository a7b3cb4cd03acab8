package ixbelia.sixpackabs.absworkout;

/**
 * Runnable that stops the menu icon animation only while it is running; a null animation or an
 * idle one is left as it is.
 */
class StopAnimationTask implements Runnable{
    final LWIndexActivity activity;
    StopAnimationTask(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.menuIconAnimation != null) {
            if (this.activity.menuIconAnimation.isRunning()) {
                this.activity.menuIconAnimation.stop();
            }
        }
    }
}

/*
 * Runnable that keeps an ExerciseResultActivity. When run, it asks a new ReminderDialogHelper to
 * show a reminder on that activity if one is needed.
 */
package ixbelia.sixpackabs.absworkout.activity;

import ixbelia.sixpackabs.absworkout.dialogs.ReminderDialogHelper;

class ExerciseResultDelayedTask implements Runnable {
    final ExerciseResultActivity activity;

    ExerciseResultDelayedTask(ExerciseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        (new ReminderDialogHelper()).showReminderIfNeeded(activity);
    }
}

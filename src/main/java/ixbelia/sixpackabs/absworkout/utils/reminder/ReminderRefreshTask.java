/*
 * Runnable that Receiver starts on a new thread for each non-empty action, so that
 * AlarmScheduler.refreshReminders runs with the broadcast's context.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.Context;

class ReminderRefreshTask implements Runnable {

    final Context context;
    final Receiver receiver;

    ReminderRefreshTask(Receiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }


    @Override
    public void run() {
        AlarmScheduler.getInstance().refreshReminders(context);
    }
}

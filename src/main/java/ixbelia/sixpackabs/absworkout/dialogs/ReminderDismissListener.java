/*
 * Dismiss listener that asks AlarmScheduler to refresh the reminders whenever the dialog it is
 * attached to closes, however it was closed.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import ixbelia.sixpackabs.absworkout.utils.reminder.AlarmScheduler;

class ReminderDismissListener implements DialogInterface.OnDismissListener {
    final Context ctx;

    ReminderDismissListener(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AlarmScheduler.getInstance().refreshReminders(ctx);
    }
}

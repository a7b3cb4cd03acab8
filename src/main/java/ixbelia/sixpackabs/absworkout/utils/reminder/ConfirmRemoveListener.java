/*
 * Runs when the repeat dialog's negative button is pressed. It may drop the reminder, then always
 * saves the list, redraws it, has AlarmScheduler refresh the reminders, and closes the dialog.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.DialogInterface;

class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    final ReminderAdapter adapter;
    final boolean shouldRemove;
    final Reminder reminder;

    ConfirmRemoveListener(ReminderAdapter reminderAdapter, boolean shouldRemove, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.shouldRemove = shouldRemove;
        this.reminder = reminder;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The flag comes from showRepeatDialog; RepeatClickListener passes false, so the reminder
        // stays and any days ticked in the dialog are still saved below.
        if (this.shouldRemove) {
            this.adapter.reminders.remove(this.reminder);
        }
        this.adapter.saveReminders();
        this.adapter.notifyDataSetChanged();
        AlarmScheduler.getInstance().refreshReminders(this.adapter.context);
        dialog.dismiss();
    }
}

/*
 * Positive button of the delete dialog: it removes the reminder from the adapter's shared list,
 * stores the rest, redraws the list and asks AlarmScheduler to refresh reminders.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.DialogInterface;

class DeleteReminderListener implements DialogInterface.OnClickListener {
    final ReminderAdapter adapter;
    final Reminder reminder;

    DeleteReminderListener(ReminderAdapter reminderAdapter, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.reminder = reminder;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.adapter.reminders.remove(this.reminder);
        // Saving has to come after the removal so the stored JSON no longer holds the deleted
        // reminder.
        this.adapter.saveReminders();
        this.adapter.notifyDataSetChanged();
        AlarmScheduler.getInstance().refreshReminders(this.adapter.context);
    }
}

/*
 * Save button of the repeat dialog: it stores the already updated flags, redraws the list and asks
 * AlarmScheduler to refresh reminders.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.DialogInterface;

class SaveClickListener implements DialogInterface.OnClickListener {
    final ReminderAdapter adapter;

    SaveClickListener(ReminderAdapter reminderAdapter) {
        this.adapter = reminderAdapter;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.adapter.saveReminders();
        this.adapter.notifyDataSetChanged();
        AlarmScheduler.getInstance().refreshReminders(this.adapter.context);
    }
}

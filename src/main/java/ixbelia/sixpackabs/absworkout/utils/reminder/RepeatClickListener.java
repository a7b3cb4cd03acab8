/*
 * Click handler for a row's repeat area; it opens the repeat dialog for that reminder with
 * shouldRemove set to false, so cancelling keeps the reminder.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.view.View;

class RepeatClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final Reminder reminder;

    RepeatClickListener(ReminderAdapter reminderAdapter, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.reminder = reminder;
    }

    public void onClick(View v) {
        this.adapter.showRepeatDialog(false, this.reminder);
    }
}

/*
 * Click handler for a row's delete icon; it only passes the row's reminder to the adapter's
 * confirmation dialog, and that dialog does the removal.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final Reminder reminder;

    DeleteClickListener(ReminderAdapter reminderAdapter, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.reminder = reminder;
    }

    public void onClick(View v) {
        this.adapter.showDeleteDialog(this.reminder);
    }
}

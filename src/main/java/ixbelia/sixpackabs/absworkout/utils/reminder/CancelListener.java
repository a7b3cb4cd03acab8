/*
 * Cancel callback for the reminder time picker; when the picker is dismissed without a choice it
 * does nothing, so the reminder keeps its old time.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final ReminderAdapter adapter;

    CancelListener(ReminderAdapter reminderAdapter) {
        this.adapter = reminderAdapter;
    }

    public void onCancel(DialogInterface dialog) {
    }
}

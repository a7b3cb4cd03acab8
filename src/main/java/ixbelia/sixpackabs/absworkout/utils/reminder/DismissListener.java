/*
 * Negative button of the delete dialog; it only closes the dialog and leaves the list and its
 * stored copy as they were.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final ReminderAdapter adapter;

    DismissListener(ReminderAdapter reminderAdapter) {
        this.adapter = reminderAdapter;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}

/*
 * Checkbox callback of the repeat dialog that writes each tick or untick straight into the
 * reminder's repeat array, where which is the day index.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.DialogInterface;

class RepeatChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final ReminderAdapter adapter;
    final Reminder reminder;

    RepeatChoiceListener(ReminderAdapter reminderAdapter, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.reminder = reminder;
    }

    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The array changes at once, before any button is pressed; the dialog's buttons only
        // decide how the change is saved.
        this.reminder.repeat[which] = isChecked;
    }
}

/*
 * Click handler for a row's time text; it opens the adapter's time picker for that reminder, and
 * TimeSetListener applies the chosen time.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.view.View;
import android.widget.TextView;

class TimeTextClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final TextView textView;
    final Reminder reminder;

    TimeTextClickListener(ReminderAdapter reminderAdapter, TextView textView, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.textView = textView;
        this.reminder = reminder;
    }

    public void onClick(View v) {
        this.adapter.showTimePicker(this.textView, this.reminder);
    }
}

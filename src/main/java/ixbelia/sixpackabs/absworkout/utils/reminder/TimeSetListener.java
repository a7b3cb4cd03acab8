/*
 * Applies the time chosen in the picker to the reminder, stores the list, sorts it with
 * ReminderComparator, redraws it and refreshes the alarms.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Collections;

import ixbelia.sixpackabs.absworkout.helper.ReminderComparator;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ReminderAdapter adapter;
    final Reminder reminder;

    TimeSetListener(ReminderAdapter reminderAdapter, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.reminder = reminder;
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Uses the adapter's shared lastClickTime to ignore a second call within 1000 ms; for
        // example, calls at t and t+400 ms apply only once.
        if (System.currentTimeMillis() - this.adapter.lastClickTime >= 1000) {
            this.adapter.lastClickTime = System.currentTimeMillis();
            this.reminder.hour = hourOfDay;
            this.reminder.minute = minute;
            this.adapter.saveReminders();
            // Sorting comes after saving, so the stored order is the order before the sort until
            // the next save. Sorting also changes which reminder each row position points to.
            Collections.sort(this.adapter.reminders, new ReminderComparator());
            this.adapter.notifyDataSetChanged();
            AlarmScheduler.getInstance().refreshReminders(this.adapter.context);
        }
    }
}

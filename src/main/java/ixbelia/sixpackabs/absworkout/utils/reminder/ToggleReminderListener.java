/*
 * Click handler for a row's switch: it turns the reminder on or off, stores the list, redraws it
 * and refreshes the alarms.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

class ToggleReminderListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final SwitchCompat switchView;
    final Reminder reminder;

    ToggleReminderListener(ReminderAdapter reminderAdapter, SwitchCompat switchCompat, Reminder reminder) {
        this.adapter = reminderAdapter;
        this.switchView = switchCompat;
        this.reminder = reminder;
    }

    public void onClick(View v) {
        switchView.setChecked(!this.switchView.isChecked());
        // The stored on/off state comes from this field, not from the switch, and
        // notifyDataSetChanged sets the switch again from it when the row is redrawn.
        this.reminder.selected = !this.reminder.selected;
        this.adapter.saveReminders();
        this.adapter.notifyDataSetChanged();
        AlarmScheduler.getInstance().refreshReminders(this.adapter.context);
    }
}

/*
 * Starts a new reminder that repeats on all seven days and is marked selected. It stores the
 * reminder as the SettingReminder's editingReminder, then opens the time picker for it.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import ixbelia.sixpackabs.absworkout.utils.reminder.Reminder;

class ReminderAllDaysClickListener implements View.OnClickListener {
    final SettingReminder reminder;

    ReminderAllDaysClickListener(SettingReminder settingReminder) {
        this.reminder = settingReminder;
    }

    @Override
    public void onClick(View view) {
        this.reminder.editingReminder = new Reminder();
        // Fills repeat slots 0 to 6, so Reminder.repeat needs at least seven entries or this
        // throws.
        this.reminder.editingReminder.repeat[0] = true;
        this.reminder.editingReminder.repeat[1] = true;
        this.reminder.editingReminder.repeat[2] = true;
        this.reminder.editingReminder.repeat[3] = true;
        this.reminder.editingReminder.repeat[4] = true;
        this.reminder.editingReminder.repeat[5] = true;
        this.reminder.editingReminder.repeat[6] = true;
        this.reminder.editingReminder.selected = true;
        SettingReminder settingReminder = this.reminder;
        SettingReminder.showTimePicker(settingReminder, settingReminder.editingReminder);
    }
}

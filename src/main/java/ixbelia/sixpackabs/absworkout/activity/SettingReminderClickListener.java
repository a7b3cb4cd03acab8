/*
 * Shows a reminder for the activity's pendingIndex, then advances that index through 0 to 6.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import ixbelia.sixpackabs.absworkout.utils.reminder.ReminderNotifier;

class SettingReminderClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingReminderClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        (new ReminderNotifier(activity)).showReminder(activity.pendingIndex);
        // The index cycles through 0 to 6; for example, after showing index 6 it wraps to 0.
        activity.pendingIndex++;
        if (activity.pendingIndex >= 7) {
            activity.pendingIndex = 0;
        }
    }
}

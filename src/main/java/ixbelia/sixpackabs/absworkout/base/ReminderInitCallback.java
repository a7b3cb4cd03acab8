/*
 * On the workout library's close event, builds a fresh ReminderNotifier for the app and schedules
 * an exercise snooze; no notifier is kept between events.
 */
package ixbelia.sixpackabs.absworkout.base;

import com.cylalor.thirtydaylib.ThirtyDayConfig;

import ixbelia.sixpackabs.absworkout.utils.reminder.ReminderNotifier;

class ReminderInitCallback implements ThirtyDayConfig.OnCloseListener {

    final BaseApp app;


    ReminderInitCallback(BaseApp app) {
        this.app = app;
    }

    @Override
    public void onClose() {
        ReminderNotifier reminderNotifier = new ReminderNotifier(app);
        reminderNotifier.scheduleExerciseSnooze();
    }
}

/*
 * When the workout library signals a finish, records through the AlarmScheduler singleton that the
 * user has exercised, passing true.
 */
package ixbelia.sixpackabs.absworkout.base;

import com.cylalor.thirtydaylib.ThirtyDayConfig;

import ixbelia.sixpackabs.absworkout.utils.reminder.AlarmScheduler;

class ReminderCallback implements ThirtyDayConfig.OnFinishListener {

    final BaseApp app;


    ReminderCallback(BaseApp app) {
        this.app = app;
    }

    @Override
    public void onFinish() {
        AlarmScheduler.getInstance().markExercised(app, true);
    }
}

/*
 * Sums calories over the workouts from WorkoutDbUtils and sends the total to the activity's
 * uiHandler as a what 0 message holding an Integer. The handler then shows the total on screen.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Message;

import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.CalorieUtils;

class LWCalendarTotalRunnable implements Runnable {
    final LWCalendarActivity activity;

    LWCalendarTotalRunnable(LWCalendarActivity lWCalendarActivity) {
        this.activity = lWCalendarActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = 0;
        for (TdWorkout tdWorkout : WorkoutDbUtils.getWorkouts(this.activity, true)) {
            // Each workout's calories are rounded before being added, so 12.4 and 7.6 give 12 + 8
            // = 20; with no workouts the total stays 0.
            i = (int) (i + Math.round(CalorieUtils.calculateCalories(this.activity, tdWorkout.getDuring(), tdWorkout.getDayNumber())));
        }
        Message obtain = Message.obtain();
        obtain.what = 0;
        obtain.obj = Integer.valueOf(i);
        this.activity.uiHandler.sendMessage(obtain);
    }
}

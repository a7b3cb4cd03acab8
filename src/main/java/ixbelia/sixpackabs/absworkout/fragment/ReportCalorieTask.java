/*
 * Adds up calories over the workouts returned by WorkoutDbUtils and posts the total to the
 * fragment's updateHandler as a what-0 message, which ReportMessageHandler shows.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.os.Message;

import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.CalorieUtils;

import java.util.List;

class ReportCalorieTask implements Runnable {
    final ReportFragment fragment;

    ReportCalorieTask(ReportFragment reportFragment) {
        fragment = reportFragment;
    }

    @Override
    public void run() {
        try {
            // Stops without posting when the fragment is detached or has no activity.
            if (!fragment.isAdded() || fragment.getActivity() == null) {
                return;
            }
            List<TdWorkout> list = WorkoutDbUtils.getWorkouts(fragment.getActivity(), true);
            // Each workout's calories are rounded before being added, so 12.4 and 7.6 give 12 + 8
            // = 20; an empty list posts 0.
            int timeAll = 0;
            for (TdWorkout item : list) {
                timeAll += Math.round(CalorieUtils.calculateCalories(fragment.getActivity(), item.getDuring(), item.getDayNumber()));
            }
            Message message = Message.obtain();
            message.what = 0;
            message.obj = timeAll;
            fragment.updateHandler.sendMessage(message);
        } catch (Exception e) {
            // Any failure is printed and nothing is posted.
            e.printStackTrace();
        }
    }
}

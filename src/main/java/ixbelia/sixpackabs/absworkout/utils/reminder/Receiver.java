/*
 * Handles reminder broadcasts by the suffix of their action. Every non-empty action first starts
 * ReminderRefreshTask on a new thread. The main and later_show reminder actions show a
 * notification. The main action does so only after AlarmScheduler's shouldNotify and
 * isConditionMet checks pass, and then it schedules the next alarm. Other suffixes schedule a
 * snooze, show the exercise notification, or only log a dismissal.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.utils.CrashLogger;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.FirebaseLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Receiver extends BroadcastReceiver {

    /**
     * Logs a "reminder_success" event whose bundle has the single key "type", set to the reminder
     * type, which may be null.
     */
    private void logReminderSuccess(Context context, String reminder_type) {
        FirebaseLogger.logEventBundle(context, "reminder_success", new String[]{"type"}, new Object[]{reminder_type});
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null or empty action returns here, before the refresh thread is started.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The refresh runs in parallel with the handling below, and it also runs for actions that
        // match no branch.
        new Thread(new ReminderRefreshTask(this, context)).start();

        if (action.endsWith("ixbelia.sixpackabs.absworkout.reminder")
                || action.endsWith("ixbelia.sixpackabs.absworkout.reminder.later_show")) {

            // later_show skips the scheduler checks and does not schedule the next alarm. The
            // plain reminder action goes through both.
            boolean isLater = action.endsWith("ixbelia.sixpackabs.absworkout.reminder.later_show");

            // While the vibration setting is on, neither reminder action shows a notification, and
            // the next alarm is not scheduled.
            if (AppSettings.getInstance().isVibrationEnabled) {
                return;
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A missing "setTime" gives 0, which the log formats as the epoch in local time.
            long setTime = intent.getLongExtra("setTime", 0);
            // ReminderJobService sets this to "JOB"; other senders may set another value or none,
            // giving null.
            String reminder_type = intent.getStringExtra("type");
            Log.e("--reminderType--", "reminder_type=" + reminder_type + " reminder_time=" + formatter.format(new Date(setTime)));
            if (!isLater) {
                // The next alarm is scheduled only after both checks pass, so a reminder rejected
                // by either check does not schedule the next one.
                boolean needNotify = AlarmScheduler.getInstance().shouldNotify(context, setTime);
                if (!needNotify) {
                    return;
                }
                // 检测是否符合提醒条件
                boolean conform = AlarmScheduler.getInstance().isConditionMet(context, setTime);
                if (!conform) {
                    return;
                }
                AlarmScheduler.getInstance().scheduleNext(context, setTime);
            }
            CrashLogger.getInstance().log("reminder_type=" + reminder_type + " reminder_time=" + formatter.format(new Date(setTime)));
            AnalyticsHub.logEvent(context, "reminderType", reminder_type);
            logReminderSuccess(context, reminder_type);
            new ReminderNotifier(context).showReminderNotification();
        } else if (action.endsWith("ixbelia.sixpackabs.absworkout.reminder.later")) {
            // Only this snooze logs inside a try, so an analytics failure here does not escape
            // onReceive.
            new ReminderNotifier(context).scheduleLaterReminder();
            try {
                AnalyticsHub.logReminderSnooze(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.endsWith("ixbelia.sixpackabs.absworkout.reminder.exercisesnooze_later")) {
            new ReminderNotifier(context).scheduleExerciseSnooze();

            AnalyticsHub.logReminderSnooze(context);
        } else if (action.endsWith("ixbelia.sixpackabs.absworkout.reminder.exercisesnooze")) {
            boolean mIsRestVibrateEnabled = AppSettings.getInstance().isVibrationEnabled;
            // This is the reverse of the reminder branch: the exercise notification and its snooze
            // event appear only while the vibration setting is off.
            if (!mIsRestVibrateEnabled) {
                new ReminderNotifier(context).showExerciseNotification();

                AnalyticsHub.logReminderSnooze(context);
            }
        } else if (action.endsWith("ixbelia.sixpackabs.absworkout.reminder.delete")) {
            FirebaseLogger.logSelectContent(context, "reminder", "reminder_delete");
        }
    }


}

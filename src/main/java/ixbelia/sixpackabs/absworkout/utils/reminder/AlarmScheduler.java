/*
 * Stores reminders as a JSON array in preferences and keeps one AlarmManager alarm per switched-on
 * reminder, using the reminder's list index as the PendingIntent request code. setReminder and
 * clearReminders save the list and then call refreshReminders, which cancels the alarms from the
 * previous count and schedules from the current list. shouldNotify, isConditionMet and
 * scheduleNext each take the setTime that an alarm intent carries.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps one alarm per stored reminder (request code = its index in "reminders"), each set for the
 * reminder's next time on one of its repeat days; Receiver gets them as the plain reminder action.
 */
public class AlarmScheduler {
    private static final String ACTION_REMINDER = "ixbelia.sixpackabs.absworkout.reminder";
    private static AlarmScheduler instance;

    public static synchronized AlarmScheduler getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler();
        }
        return instance;
    }

    public ArrayList<Reminder> getReminders(Context context) {
        ArrayList<Reminder> reminders = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(AppPrefs.getString(context, "reminders", "[]"));
            for (int i = 0; i < array.length(); i++) {
                reminders.add(new Reminder(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // A JSONException stops parsing where it occurs. Reminders read before it are still
            // returned, and a string that cannot be parsed at all gives an empty list.
            e.printStackTrace();
        }
        return reminders;
    }

    private void saveReminders(Context context, ArrayList<Reminder> reminders) {
        JSONArray array = new JSONArray();
        for (Reminder reminder : reminders) {
            array.put(reminder.toJson());
        }
        AppPrefs.putString(context, "reminders", array.toString());
    }

    /**
     * Cancels the alarms set before and sets one for each switched-on reminder from now on.
     */
    public void refreshReminders(Context context) {
        // The count saved by the last refresh is needed because the list may have shrunk. For
        // example, with 3 reminders before and 2 now, the alarm at request code 2 must still be
        // cancelled.
        int oldCount = AppPrefs.getInt(context, "reminders_num", 0);
        for (int i = 0; i < oldCount; i++) {
            cancelAlarm(context, ACTION_REMINDER, i);
        }
        ArrayList<Reminder> reminders = getReminders(context);
        long now = System.currentTimeMillis();
        for (int i = 0; i < reminders.size(); i++) {
            long next = nextTime(reminders.get(i), now);
            // Reminders that are switched off, or that repeat on no day (next is -1), get no alarm
            // but keep their index.
            if (reminders.get(i).selected && next > 0) {
                scheduleAlarm(context, next, ACTION_REMINDER, i);
            }
        }
        AppPrefs.putInt(context, "reminders_num", reminders.size());
    }

    /**
     * Sets the next alarm of each switched-on reminder that rang at setTime.
     */
    public void scheduleNext(Context context, long setTime) {
        ArrayList<Reminder> reminders = getReminders(context);
        for (int i = 0; i < reminders.size(); i++) {
            Reminder reminder = reminders.get(i);
            if (reminder.selected && reminder.shouldRingAt(context, setTime)) {
                // Starting from setTime instead of now gives the occurrence after the one that
                // just rang.
                scheduleAlarm(context, nextTime(reminder, setTime), ACTION_REMINDER, i);
            }
        }
    }

    /**
     * The reminder's first time after the given moment that falls on one of its repeat days; -1
     * when it repeats on no day.
     */
    long nextTime(Reminder reminder, long after) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(after);
        c.set(Calendar.HOUR_OF_DAY, reminder.hour);
        c.set(Calendar.MINUTE, reminder.minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // A time equal to or before the given moment moves to the next day, so a reminder that
        // rang exactly at after is not set again for the same instant.
        if (c.getTimeInMillis() <= after) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so repeat index 0 is Sunday. For
            // example, an 08:30 reminder checked after Monday 09:00 starts at Tuesday 08:30; if
            // only Thursday is on, the loop steps ahead to Thursday 08:30.
            if (reminder.repeat[c.get(Calendar.DAY_OF_WEEK) - 1]) {
                return c.getTimeInMillis();
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    public void scheduleAlarm(Context context, long triggerAtMillis, String action, int requestCode) {
        Intent intent = new Intent(context, Receiver.class);
        intent.setAction(action);
        // The planned time travels in the intent as setTime, the value that shouldNotify,
        // isConditionMet and scheduleNext take.
        intent.putExtra("setTime", triggerAtMillis);
        intent.putExtra("type", "ALARM");
        // With the same action and request code, FLAG_UPDATE_CURRENT reuses the existing
        // PendingIntent and replaces its extras, so scheduling an index again replaces that
        // index's earlier alarm.
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pending);
    }

    private void cancelAlarm(Context context, String action, int requestCode) {
        // No extras are needed here, because PendingIntent matching ignores extras. The same
        // component, action and request code find the alarm that scheduleAlarm set.
        Intent intent = new Intent(context, Receiver.class);
        intent.setAction(action);
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pending);
    }

    /**
     * A stale alarm (its reminder was changed, switched off or deleted since) shows nothing.
     */
    public boolean shouldNotify(Context context, long setTime) {
        for (Reminder reminder : getReminders(context)) {
            if (reminder.selected && reminder.shouldRingAt(context, setTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * No reminder on a day the user has already worked out.
     */
    public boolean isConditionMet(Context context, long setTime) {
        long exercised = AppPrefs.getLong(context, "reminder_exercised_time", 0L);
        // 0 means the day was never marked, so the reminder goes ahead. Otherwise it is skipped
        // only when daysBetween reports no day between the mark and setTime.
        return exercised <= 0 || DayTimeUtils.daysBetween(exercised, setTime) != 0;
    }

    public void markExercised(Context context, boolean exercised) {
        // false clears the mark by storing 0.
        AppPrefs.putLong(context, "reminder_exercised_time", exercised ? System.currentTimeMillis() : 0L);
    }

    /**
     * Adds a daily reminder, switched on, at a time written as "H:mm".
     */
    public void setReminder(Context context, String time) {
        // The time must be "H:mm". Text without a colon throws ArrayIndexOutOfBoundsException and
        // non-digits throw NumberFormatException, both before anything is saved.
        String[] parts = time.split(":");
        Reminder reminder = new Reminder();
        reminder.hour = Integer.parseInt(parts[0]);
        reminder.minute = Integer.parseInt(parts[1]);
        for (int i = 0; i < reminder.repeat.length; i++) {
            reminder.repeat[i] = true;
        }
        reminder.selected = true;
        ArrayList<Reminder> reminders = getReminders(context);
        // The reminder is appended, so its request code is the previous list size; the refresh
        // that follows schedules it with the rest.
        reminders.add(reminder);
        saveReminders(context, reminders);
        refreshReminders(context);
    }

    public void clearReminders(Context context) {
        // Saving an empty list first makes the refresh cancel every old alarm through the stored
        // count and then store 0.
        saveReminders(context, new ArrayList<Reminder>());
        refreshReminders(context);
    }
}

/*
 * Builds and posts the app's notifications and schedules their snooze alarms. Reminder
 * notifications are posted under id 0 on the "normal" channel, with a "later" action sent as a
 * broadcast to Receiver and an "edit" action that opens SettingReminder. The daily workout
 * notification is posted under id 3 on the silent "exercise" channel and opens the current plan
 * day. The snooze methods cancel the notification that is showing and ask AlarmScheduler for an
 * alarm a fixed number of minutes from the current minute. The channels are created in the
 * constructor and again before each notification is posted, so a deleted channel is made again.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

import java.util.ArrayList;
import java.util.Calendar;

import ixbelia.sixpackabs.absworkout.LWIndexActivity;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.activity.SettingReminder;
import ixbelia.sixpackabs.absworkout.activity.StartActivity;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

public class ReminderNotifier {
    /**
     * Used for resources, system services, preferences and every PendingIntent built here.
     */
    private Context context;

    public ReminderNotifier(Context c) {
        this.context = c;
        createNotificationChannels();
    }

    /**
     * Picks one string from the Tip array at an index given by AppUtils.randomInt for the array's
     * length.
     */
    private String getRandomTip() {
        String[] tips = context.getResources().getStringArray(R.array.Tip);
        int position = AppUtils.randomInt(tips.length);
        return tips[position];
    }

    /**
     * Channels exist only from Android O on; older versions ignore the channel id given to the
     * builder. A failure here is printed and swallowed, so notifications are still attempted.
     */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotificationManager == null) return;

                // 1) “Normal” channel
                if (mNotificationManager.getNotificationChannel("normal") == null) {
                    // Created only when missing, because Android keeps the settings of an existing
                    // channel, so changes here do not reach channels that already exist. This one
                    // uses high importance, vibration and the default notification sound for
                    // reminders.
                    NotificationChannel normalChannel = new NotificationChannel(
                            "normal",
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_HIGH
                    );
                    normalChannel.enableVibration(true);
                    normalChannel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            Notification.AUDIO_ATTRIBUTES_DEFAULT
                    );
                    mNotificationManager.createNotificationChannel(normalChannel);
                }

                if (mNotificationManager.getNotificationChannel("exercise") == null) {
                    // A quieter channel for the workout notification: default importance, no
                    // vibration and no sound.
                    NotificationChannel exerciseChannel = new NotificationChannel(
                            "exercise",
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                    );
                    exerciseChannel.enableVibration(false);
                    exerciseChannel.setSound(null, null);
                    mNotificationManager.createNotificationChannel(exerciseChannel);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens StartActivity marked as launched from a notification. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses the PendingIntent for that target and replaces its extras.
     */
    private PendingIntent createContentIntent() {
        Intent noti_intent = new Intent(context, StartActivity.class);
        noti_intent.putExtra(LWIndexActivity.fromDesktopTag, false);
        noti_intent.putExtra("from_notification", true);
        return PendingIntent.getActivity(context, 0, noti_intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Reminder notification
     */
    public void showReminder(int randomPos) {
        // Posts a reminder whose text comes from getTip(randomPos). It takes the place of any
        // notification under id 0, including the one posted by showReminderNotification.
        createNotificationChannels();
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "normal");
        //content logic
        Intent noti_intent = new Intent(context, AppUtils.getIndexActivityClass(context));
        // The content intent opens the index activity chosen by AppUtils, marked as not launched
        // from the launcher and as launched from a notification.
        noti_intent.putExtra(LWIndexActivity.fromDesktopTag, false);
        noti_intent.putExtra("from_notification", true);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                noti_intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setSmallIcon(R.drawable.mini_noti);
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        bigTextStyle.setBigContentTitle(context.getString(R.string.app_name));


        // The shown text is also stored as curr_reminder_tip so other screens can read the text
        // the user saw.
        String s = getTip(randomPos);
        SettingsPrefs.putString3(context,"curr_reminder_tip",s);

        bigTextStyle.bigText(s);

        mBuilder.setStyle(bigTextStyle);
        mBuilder.setContentText(s);

        // -1 is DEFAULT_ALL, so sound, vibration and lights all use the system defaults.
        mBuilder.setDefaults(-1);

        mBuilder.setContentIntent(contentIntent);


        // The "later" button sends a broadcast to Receiver, which in turn is expected to call
        // scheduleLaterReminder. The fixed request codes 2048 and 2049 keep the two action
        // PendingIntents apart from each other and from the content intent.
        Intent laterIntent = new Intent(context,Receiver.class);
        laterIntent.setAction("ixbelia.sixpackabs.absworkout.reminder.later");
        laterIntent.putExtra("id",2048);
        PendingIntent laterPending = PendingIntent.getBroadcast(context,2048, laterIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        Intent editIntent = new Intent(context,SettingReminder.class);
        editIntent.putExtra("id",2049);
        editIntent.putExtra("from_notification", true);

        PendingIntent editPending = PendingIntent.getActivity(context,2049, editIntent,PendingIntent.FLAG_UPDATE_CURRENT);


        // Icon 0 leaves both action buttons without an icon.
        mBuilder.addAction(0, context.getString(R.string.notification_btn_later), laterPending);
        mBuilder.addAction(0, context.getString(R.string.edit), editPending);

        // 1 is PRIORITY_HIGH, which Android versions before O use in place of the channel
        // importance.
        mBuilder.setPriority(1);

        // Id 0 is shared by all reminder notifications and is what cancelReminder and
        // scheduleLaterReminder remove.
        mNotificationManager.notify(0, mBuilder.build());
    }

    /**
     * Snooze for the workout notification: it removes notification 3 and schedules it again 30
     * minutes after the current minute.
     */
    public void scheduleExerciseSnooze() {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(3);
        Calendar cale = Calendar.getInstance();
        // Dropping seconds and milliseconds lines the alarm up with a whole minute; for example,
        // 08:12:47 gives a trigger at 08:42:00.
        cale.set(Calendar.SECOND, 0);
        cale.set(Calendar.MILLISECOND, 0);
        long timeInMillis = cale.getTimeInMillis();

        // 30*60*1000 = 1,800,000 ms. The product fits in int, so the addition to long does not
        // overflow.
        long triggerTimeInMillis = timeInMillis +30*60*1000;

        AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
        // Alarm id 3 matches the workout notification's id.
        alarmScheduler.scheduleAlarm(context, triggerTimeInMillis,"ixbelia.sixpackabs.absworkout.reminder.exercisesnooze",3);
    }

    /**
     * Removes only the reminder notification under id 0 and ignores any error from the system
     * service.
     */
    public void cancelReminder(){
        try{
            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Snooze for reminders: it removes notification 0 and asks for a "later_show" alarm 10 minutes
     * after the current minute.
     */
    public void scheduleLaterReminder() {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(0);

        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.SECOND, 0);
        cale.set(Calendar.MILLISECOND, 0);
        long timeInMillis = cale.getTimeInMillis();

        // 10*60*1000 = 600,000 ms, so 21:05:30 gives a trigger at 21:15:00.
        long triggerTimeInMillis = timeInMillis +10*60*1000;

        AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
        // The alarm id is the stored reminders_num plus 2049, so with the default of 1 it is 2050
        // and with 3 it is 2052.
        alarmScheduler.scheduleAlarm(context, triggerTimeInMillis,"ixbelia.sixpackabs.absworkout.reminder.later_show",AppPrefs.getInt(context,"reminders_num",1)+2048+1);
    }

    
    
    
    /**
     * Posts the daily reminder with a message chosen from the user's exercise history, logs the
     * show event and saves when it was shown.
     */
    public void showReminderNotification(){
        createNotificationChannels();
        AnalyticsHub.logReminderShow(context);
        // The show time is saved before the notification is built, so it is recorded even if
        // posting fails later.
        SettingsPrefs.putLong3(context,"last_show_reminder",System.currentTimeMillis());

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "normal");
        //content logic
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        PendingIntent contentIntent = createContentIntent();

        mBuilder.setSmallIcon(R.drawable.mini_noti);
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        bigTextStyle.setBigContentTitle(context.getString(R.string.app_name));

        // message
        String language = context.getResources().getConfiguration().locale
                .getLanguage();
        SettingsPrefs.getIntValue(context,
                "test_flag", -1);
        // A stored 0 for either time means no value, and each rule below checks for it.
        long firstDate = AppPrefs.getLong(context, "first_use_day", 0L);
        long lastExerciseTime = AppPrefs.getLong(context,"last_exercise_time",0L);
        String s;
        s = context.getString(R.string.noti_reminder_abday,context.getString(R.string.app_name));//每日开始锻炼
        // For all languages, the default daily text is replaced by the days-without-exercise text
        // once the last workout is at least 3 days old; at 2 days the default stays.
        if(lastExerciseTime>0){
            int dayOff = DayTimeUtils.daysBetween(lastExerciseTime,System.currentTimeMillis());
            if(dayOff>=3){
                s=context.getString(R.string.reminder_days_no_exercise,dayOff+"");
            }
        }
        // English users with a recorded first-use day get a second choice that overrides the one
        // above.
        if (!TextUtils.isEmpty(language)
                && TextUtils.equals(language.toLowerCase(), "en")
                && firstDate > 0) {
            int noExerciseDays = DayTimeUtils.daysBetween(lastExerciseTime, System.currentTimeMillis());
            int days = DayTimeUtils.daysBetween(firstDate, System.currentTimeMillis());
            Log.e("--reminder--",noExerciseDays+"no  first"+days);
            // The no-exercise text wins first. Otherwise, exactly 2 days since first use gives the
            // bfday text and any other count gives a random tip. For example, first use 2 days ago
            // and last workout yesterday shows the bfday text.
            if(lastExerciseTime>0&&noExerciseDays>=3){
                s=context.getString(R.string.no_exercise_day, noExerciseDays + "");
            }else if (days == 2) {
                s = context.getString(R.string.noti_reminder_bfday);
            } else {
                s=getRandomTip();
            }
        }
        // Stores the final text, as showReminder does, so curr_reminder_tip always matches the
        // latest reminder shown.
        SettingsPrefs.putString3(context,"curr_reminder_tip",s);

        bigTextStyle.bigText(s);

        mBuilder.setStyle(bigTextStyle);
        mBuilder.setContentText(s);

        mBuilder.setDefaults(-1);

        mBuilder.setContentIntent(contentIntent);

        Intent laterIntent = new Intent(context,Receiver.class);
        laterIntent.setAction("ixbelia.sixpackabs.absworkout.reminder.later");
        laterIntent.putExtra("id",2048);
        PendingIntent laterPending = PendingIntent.getBroadcast(context,2048, laterIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        Intent editIntent = new Intent(context,SettingReminder.class);
        editIntent.putExtra("id",2049);
        editIntent.putExtra("from_notification", true);

        PendingIntent editPending = PendingIntent.getActivity(context,2049, editIntent,PendingIntent.FLAG_UPDATE_CURRENT);


        mBuilder.addAction(0, context.getString(R.string.notification_btn_later), laterPending);
        mBuilder.addAction(0, context.getString(R.string.edit), editPending);
        
        mBuilder.setPriority(1);

        notificationManager.notify(0, mBuilder.build());
    }


    /**
     * Posts the notification for today's workout, or nothing at all when there is no plan day to
     * open.
     */
    public void showExerciseNotification(){
        createNotificationChannels();

        // The day index and the level key both come from ThirtyDayUtils, and the key picks which
        // plan list is loaded.
        int curday = ThirtyDayUtils.getDayPos(context);

        ArrayList<WorkoutPlan> list = new ArrayList<>();
        list = ThirtyDayConfig.getInstance(context).loadLevelData(ThirtyDayConfig.getInstance(context).levelKeys[ThirtyDayUtils.getDefaultValue(context)][ThirtyDayUtils.getLevelPos(context)]);
        // An empty or missing list, a day index outside the list or a null entry each return
        // quietly without posting anything.
        if (list == null || list.size() <= 0) {
            return;
        } else if (curday<0||curday>=list.size()) {
            return;
        }
        WorkoutPlan entity = list.get(curday);
        if(entity==null){
            return;
        }

        //content logic
        Intent noti_intent = new Intent(context, LWDoActionActivity.class);
        // The content intent starts the workout right away with this day's exercise groups.
        noti_intent.putExtra("from_notification", true);
        noti_intent.putExtra(LWDoActionActivity.extraListKey,entity.groups);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                noti_intent, PendingIntent.FLAG_UPDATE_CURRENT);


        // The "later" broadcast uses request code 3, the same number as the notification id and
        // the snooze alarm id.
        Intent laterIntent = new Intent(context,Receiver.class);
        laterIntent.setAction("ixbelia.sixpackabs.absworkout.reminder.exercisesnooze_later");

        PendingIntent laterPending = PendingIntent.getBroadcast(context,3, laterIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        String contentText = context.getString(R.string.noti_reminder_abday,context.getString(R.string.app_name));//每日开始锻炼


        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "exercise");
        mBuilder.setSmallIcon(R.drawable.mini_noti);
        mBuilder.setContentTitle(context.getString(R.string.app_name));

        mBuilder.setContentText(contentText);

        mBuilder.setDefaults(-1);

        mBuilder.setContentIntent(contentIntent);

        mBuilder.addAction(0, context.getString(R.string.notification_btn_later), laterPending);
        // The "start" button reuses the content intent, so it does the same thing as tapping the
        // notification.
        mBuilder.addAction(0, context.getString(R.string.start), contentIntent);

        mBuilder.setPriority(1);

        // Id 3 is what scheduleExerciseSnooze cancels before it sets a new alarm.
        notificationManager.notify(3, mBuilder.build());
    }

    /**
     * Valid positions run from 0 to the array length. The length itself picks the bfday text
     * instead of a tip, so with 10 tips, position 10 gives bfday and 0 to 9 give tips.
     */
    private String getTip(int pos) {
        String tip = "";

        String[] tips = context.getResources().getStringArray(R.array.Tip);

        if(pos==tips.length){
            tip = context.getString(R.string.noti_reminder_bfday);
        }else {
            tip = tips[pos];
        }

        return tip;


    }

    /**
     * Removes every notification this app has posted, both reminders and workouts, and ignores any
     * error from the system service.
     */
    public void cancelAllNotifications() {
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

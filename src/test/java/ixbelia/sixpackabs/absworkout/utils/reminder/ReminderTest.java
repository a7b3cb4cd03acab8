/*
 * Tests reminders end to end on SettingReminder. Adding a reminder at 20:30 schedules an alarm for
 * that time. Firing the alarm posts notification 0, whose tap opens StartActivity. Switching the
 * reminder off first leaves no notification. Each alarm is fired by sending the intent saved in
 * its PendingIntent by hand, since Robolectric's alarm manager only records alarms.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.cylalor.thirtydaylib.db.AppSettings;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.activity.SettingReminder;
import ixbelia.sixpackabs.absworkout.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Before
    public void noWorkoutOnScreen() {
        // The player sets this while it is in front, and reminders wait for it to close.
        AppSettings.getInstance().isVibrationEnabled = false;
    }

    /** Adds a reminder at 20:30 on the reminder screen and returns the alarm it sets. */
    private static ShadowAlarmManager.ScheduledAlarm addReminder(SettingReminder screen) {
        // Tapping add must open a TimePickerDialog as the latest dialog. updateTime sets 20:30
        // before OK is pressed, and idling lets the save and the alarm scheduling run.
        screen.findViewById(R.id.btn_add).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    }

    @Test
    public void reminderRingsAtItsTimeAndOpensTheApp() {
        SettingReminder screen = Robolectric.buildActivity(SettingReminder.class).setup().get();
        Context context = screen.getApplicationContext();
        ShadowAlarmManager.ScheduledAlarm alarm = addReminder(screen);
        // The trigger time is read back in the default time zone, so its hour and minute must
        // match 20:30 whatever day the alarm falls on.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        context.sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();
        // Notification id 0 is the one the reminder is expected to post; its content intent must
        // point at StartActivity.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void switchedOffReminderStaysQuiet() {
        SettingReminder screen = Robolectric.buildActivity(SettingReminder.class).setup().get();
        ShadowAlarmManager.ScheduledAlarm alarm = addReminder(screen);
        // switch_btn turns the new reminder off. The alarm already scheduled is still fired below,
        // so the receiver itself has to skip the notification.
        screen.findViewById(R.id.switch_btn).performClick();

        screen.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen.getSystemService(NotificationManager.class)).getNotification(0));
    }
}

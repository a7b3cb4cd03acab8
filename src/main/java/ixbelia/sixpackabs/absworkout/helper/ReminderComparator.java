/*
 * Orders reminders by hour, then by minute. For example, 7:50 sorts before 8:10, and 8:30 sorts
 * after 8:15 because the hours tie and 30 exceeds 15.
 */
package ixbelia.sixpackabs.absworkout.helper;

import java.util.Comparator;

import ixbelia.sixpackabs.absworkout.utils.reminder.Reminder;

public class ReminderComparator implements Comparator<Reminder> {
    @Override
    public int compare(Reminder reminder, Reminder reminder2) {
        int hour = reminder.hour;
        int hour2 = reminder2.hour;
        if (hour > hour2) {
            return 1;
        } else if (hour == hour2 && reminder.minute > reminder2.minute) {
            return 1;
        }
        return -1;
    }
}

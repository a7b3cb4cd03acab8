package com.cylalor.thirtydaylib.utils;

import java.util.Calendar;

/**
 * Day arithmetic in the device's time zone, where a workout's date is the start of its day.
 */
public class DayTimeUtils {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Local midnight at or before the given time.
     */
    public static long getStartOfDay(long timeMillis) {
        // Uses the device's default time zone, so the result moves if that zone changes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar days from one time to another: 23:59 to 00:01 of the next day is one day, and a
     * later first time gives a negative count. Days of 23 or 25 hours (daylight saving) count as
     * one.
     */
    public static int daysBetween(long fromMillis, long toMillis) {
        long diff = getStartOfDay(toMillis) - getStartOfDay(fromMillis);
        // Rounded, not truncated: a 23-hour day is 0.958 days and a 25-hour day 1.04, and both
        // give 1.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /**
     * month counts from 0, as Calendar.MONTH does.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time, so only the year, the month and day 1 decide the month.
        calendar.clear();
        calendar.set(year, month, 1);
        // Month 1 gives 28 or 29, depending on the leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

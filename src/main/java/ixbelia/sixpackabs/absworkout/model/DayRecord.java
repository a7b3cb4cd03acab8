/*
 * Splits an epoch-millisecond time into day, month and year and keeps a formatted date key for it.
 * exercises stays null and selected stays false until a caller sets them.
 */
package ixbelia.sixpackabs.absworkout.model;

import com.cylalor.thirtydaylib.model.TdWorkout;

import java.util.ArrayList;
import java.util.Calendar;

import ixbelia.sixpackabs.absworkout.helper.DateFormatUtils;

/**
 * Date parts of one day together with its workout list.
 */
public class DayRecord {
    public ArrayList<TdWorkout> exercises;
    public int day = 0;
    public int month = 0;
    public int year = 0;
    public boolean selected;
    public String dateKey;

    public DayRecord(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone, so the same millis can yield a
        // different day under another zone setting.
        calendar.setTimeInMillis(timeInMillis);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        //warning the DATE.month=  [0 to 11].
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        dateKey = DateFormatUtils.formatDate(calendar.getTimeInMillis());
    }
}

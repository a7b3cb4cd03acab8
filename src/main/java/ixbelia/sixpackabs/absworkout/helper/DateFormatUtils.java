/*
 * Turns a millisecond instant into year, month and day numbers from the default calendar and joins
 * them with hyphens, without zero padding, so day 5 prints as "5".
 */
package ixbelia.sixpackabs.absworkout.helper;

import java.util.Calendar;

public class DateFormatUtils {

    public static String formatDate(long startTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        int startDate = startCalendar.get(Calendar.DATE);
        int startMonth = startCalendar.get(Calendar.MONTH);
        int startYear = startCalendar.get(Calendar.YEAR);

        return startYear + "-" + startMonth + "-" + startDate;
    }

}

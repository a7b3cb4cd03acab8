/*
 * Shared English-locale date formatters kept in static fields.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    static Date today;

    /**
     * Stores the current time in the static today field and returns it as year, month and day
     * joined by dashes.
     */
    public static String formatToday() {
        today = new Date();

        return dateFormat.format(today);
    }
}

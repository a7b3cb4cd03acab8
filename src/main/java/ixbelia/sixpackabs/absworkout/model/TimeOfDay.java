/*
 * Hour-and-minute value that renders either as 24-hour text or as 12-hour text with an AM/PM
 * suffix, zero-padding the minute in both cases.
 */
package ixbelia.sixpackabs.absworkout.model;

import java.util.Locale;

public class TimeOfDay {
    public int hour;

    public boolean is24Hour = false;
    public int minute;

    /**
     * The argument chooses the style and the is24Hour field is not read here; the hour is never
     * padded.
     */
    public String format(boolean is24Hour) {
        if (is24Hour) {
            return hour + ":" + String.format(Locale.ENGLISH, "%02d", minute);
        } else {
            return format12Hour(hour, minute);
        }
    }

    private String format12Hour(int hour, int minute) {
        boolean isPM = false;
        // 13:05 gives "1:05 PM", while 12 stays 12 and is marked PM.
        if (hour >= 12) {
            isPM = true;
            if (hour != 12) {
                hour -= 12;
            }
        }
        return hour + ":" + String.format(Locale.ENGLISH, "%02d", minute) + (isPM ? " PM" : " AM");
    }

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }
    public TimeOfDay() {
    }
}

package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.widget.DatePicker;

/**
 * Gives the birth date picker the plain spinner look: the three wheels, no month calendar.
 */
public class DatePickerStyler {

    public static void apply(Activity activity, DatePicker datePicker) {
        // Spinners on and calendar off leave only the three wheels.
        datePicker.setSpinnersShown(true);
        datePicker.setCalendarViewShown(false);
    }
}

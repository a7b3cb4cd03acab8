/*
 * Confirm click of the date picker dialog: reports the picked day to the dialog's time-set
 * listener when one is set, then calls the dialog's init() either way.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.view.View;

import java.util.Calendar;

class DateSetClickListener implements View.OnClickListener {
    final DatePickerDialog dialog;

    DateSetClickListener(DatePickerDialog datePickerDialog) {
        dialog = datePickerDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.timeSetListener != null) {
            // Takes year, month and day from the picker and zeroes the time fields, so the
            // listener receives the start of that day in the default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, dialog.datePicker.getYear());
            calendar.set(2, dialog.datePicker.getMonth());
            calendar.set(5, dialog.datePicker.getDayOfMonth());
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            dialog.timeSetListener.onTimeSet(calendar.getTimeInMillis());
        }
        dialog.init();
    }
}

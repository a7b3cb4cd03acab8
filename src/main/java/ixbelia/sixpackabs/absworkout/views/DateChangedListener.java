/*
 * Holds the date picker dialog it was built for, and answers every date change from the picker by
 * doing nothing.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.widget.DatePicker;

class DateChangedListener implements DatePicker.OnDateChangedListener {
    final DatePickerDialog dialog;

    DateChangedListener(DatePickerDialog datePickerDialog) {
        dialog = datePickerDialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    }
}

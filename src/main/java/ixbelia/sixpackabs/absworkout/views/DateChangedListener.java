package ixbelia.sixpackabs.absworkout.views;

import android.widget.DatePicker;

class DateChangedListener implements DatePicker.OnDateChangedListener {
    final SMDatePickerDialog dialog;

    DateChangedListener(SMDatePickerDialog datePickerDialog) {
        dialog = datePickerDialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    }
}

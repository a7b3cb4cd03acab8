/*
 * Cancel click of the date picker dialog: calls the dialog's init() and reports nothing to any
 * listener.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DatePickerDialog dialog;

    DismissClickListener(DatePickerDialog datePickerDialog) {
        dialog = datePickerDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.init();
    }
}

/*
 * Moves WeightSetDialog's selection back one month unless that lands before rangeStart, then
 * updates the picker and month label.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
    final WeightSetDialog dialog;
    PreviousMonthClickListener(WeightSetDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) {
        if (dialog.selectedDate.minusMonths(1).isBefore(dialog.rangeStart)) {
            return;
        }
        // Assigned before the picker call; the picker then moves its own selection and scroll
        // position to it.
        dialog.selectedDate = dialog.selectedDate.minusMonths(1);
        dialog.datePicker.setSelectedDate(dialog.selectedDate);
        dialog.updateMonthLabel();
    }
}

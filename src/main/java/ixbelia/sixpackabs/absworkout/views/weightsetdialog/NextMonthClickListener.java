/*
 * Moves WeightSetDialog's selection forward one month unless that lands after rangeEnd, then
 * updates the picker and month label.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {
    final WeightSetDialog dialog;

    NextMonthClickListener(WeightSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.selectedDate.plusMonths(1).isAfter(dialog.rangeEnd)) {
            return;
        }
        // Joda clamps to the month's last day, so the 31st moves to the 30th of a 30-day month.
        dialog.selectedDate = dialog.selectedDate.plusMonths(1);
        dialog.datePicker.setSelectedDate(dialog.selectedDate);
        dialog.updateMonthLabel();
    }
}

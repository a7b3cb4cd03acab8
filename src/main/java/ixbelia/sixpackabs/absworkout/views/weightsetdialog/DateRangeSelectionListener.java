/*
 * Keeps WeightSetDialog in step with the picker by storing each new selection and refreshing the
 * month label and weight.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import org.joda.time.LocalDate;

class DateRangeSelectionListener implements DateAdapter.SelectedDateChangeListener {
    final WeightSetDialog dialog;

    DateRangeSelectionListener(WeightSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(LocalDate old, LocalDate newDate) {
        // Compared by reference, so only the very LocalDate object already stored skips the
        // update.
        if (dialog.selectedDate != newDate) {
            dialog.selectedDate = newDate;
            dialog.updateMonthLabel();
            dialog.refreshWeight();
        }
    }
}

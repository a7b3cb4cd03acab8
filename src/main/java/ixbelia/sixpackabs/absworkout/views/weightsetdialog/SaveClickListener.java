/*
 * Handles the separate save view: runs saveWeight, closes the dialog, then passes selectedDate to
 * the listener's onDateSelected. No weight entry is reported on this path.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final WeightSetDialog owner;

    SaveClickListener(WeightSetDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.saveWeight();
        owner.dismiss();
        if (owner.listener != null) {
            owner.listener.onDateSelected(owner.selectedDate);
        }
    }
}

/*
 * Handles the dialog's positive button in a fixed order: saveWeight, hide the keyboard, then
 * confirmWeight, which validates the input and reports the weight.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    final WeightSetDialog owner;

    OkClickListener(WeightSetDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.saveWeight();
        owner.hideKeyboard();
        owner.confirmWeight();
        // This runs whether or not confirmWeight accepted the input, because confirmWeight returns
        // no result.
        if (owner.confirmListener != null) {
            owner.confirmListener.onConfirm();
        }
    }
}

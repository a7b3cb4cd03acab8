/*
 * Handles the dialog's negative button: hides the soft keyboard first, then tells the dialog's
 * WeightSetListener, if one is set, that input was cancelled.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final WeightSetDialog owner;

    CancelClickListener(WeightSetDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.hideKeyboard();
        if (owner.listener != null) {
            owner.listener.cancel();
        }
    }
}

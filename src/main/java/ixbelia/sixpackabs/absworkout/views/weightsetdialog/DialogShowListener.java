/*
 * Keeps the positive button in okButton once the dialog shows, since AlertDialog creates its
 * buttons only when the dialog is created.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener {
    final WeightSetDialog dialog;

    DialogShowListener(WeightSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        this.dialog.okButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }
}

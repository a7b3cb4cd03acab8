/*
 * On cancel, hides the keyboard at once, then posts CancelTask to the current thread's looper so
 * the dialog's cancel listener runs after onCancel returns.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.DialogInterface;
import android.os.Handler;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final WeightSetDialog dialog;
    DialogCancelListener(WeightSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.hideKeyboard();
        new Handler().post(new CancelTask(this));
    }
}

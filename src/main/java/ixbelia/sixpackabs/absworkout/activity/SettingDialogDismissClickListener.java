/*
 * Closes the AlertDialog it was built with.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class SettingDialogDismissClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    SettingDialogDismissClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null dialog or one not showing is skipped, so a second click does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Opens a new DebugTestDialog over the settings screen on each click.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import ixbelia.sixpackabs.absworkout.dialogs.DebugTestDialog;

class SettingDialogClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DebugTestDialog dialog = new DebugTestDialog(activity);
        dialog.show();
    }
}

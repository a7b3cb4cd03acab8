/*
 * Builds and shows the level-complete confirm dialog, but only when constructed with showDialog
 * true. The dialog is stored in the activity's settings field so that both button listeners, which
 * get this task, can dismiss it later.
 */
package ixbelia.sixpackabs.absworkout;

import com.cylalor.thirtydaylib.common.ConfirmDialog;

class ShowCompleteDialogTask implements Runnable {
    final LWIndexActivity activity;
    final boolean showDialog;
    ShowCompleteDialogTask(LWIndexActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        if (showDialog) {
            try {
                this.activity.settings = new ConfirmDialog(this.activity,
                        this.activity.getString(R.string.workout_complete_title),
                        this.activity.getString(R.string.workout_complete_content),
                        this.activity.getString(R.string.cancel),
                        this.activity.getString(R.string.upgrade), true);
                // Outside touches cannot cancel the dialog, so the user must pick a button; any
                // exception while building or showing it is printed and swallowed.
                this.activity.settings.setOutsideTouchCancelable(false);
                this.activity.settings.setLeftClickListener(new DismissDialogListener(this));

                this.activity.settings.setRightClickListener(new ConfirmDialogListener(this));

                this.activity.settings.showDialog();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

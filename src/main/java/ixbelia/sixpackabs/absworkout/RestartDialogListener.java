/*
 * On a dialog click, syncs the settings and then relaunches the index screen by finishing this
 * instance and starting a new LWIndexActivity; the button index is ignored.
 */
package ixbelia.sixpackabs.absworkout;

import android.content.DialogInterface;
import android.content.Intent;

class RestartDialogListener implements DialogInterface.OnClickListener {
    final LWIndexActivity activity;
    RestartDialogListener(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.syncSettings();
        this.activity.finish();
        Intent intent = new Intent(this.activity, LWIndexActivity.class);
        this.activity.startActivity(intent);
    }
}

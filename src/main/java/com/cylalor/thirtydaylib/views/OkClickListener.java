/*
 * Handles the sound dialog's positive button by dismissing the owner's dialog if it is still
 * showing; an exception from the dismiss is printed instead of propagating.
 */
package com.cylalor.thirtydaylib.views;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    final SoundSettingsDialog owner;

    OkClickListener(SoundSettingsDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (this.owner.dialog != null && this.owner.dialog.isShowing()) {
                this.owner.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Passes the sound settings dialog's dismissal on to the owner's callback, read at dismiss time so
 * a callback set after construction is still reached; without one nothing happens.
 */
package com.cylalor.thirtydaylib.views;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final SoundSettingsDialog owner;

    DialogDismissListener(SoundSettingsDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        if (this.owner.callback != null) {
            this.owner.callback.onDismiss();
        }
    }
}

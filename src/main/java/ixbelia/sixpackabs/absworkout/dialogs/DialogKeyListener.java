/*
 * Key listener set on ExitDialog's content view. On a back key-down it dismisses the dialog and
 * runs the close callback.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back-key handling for views inside ExitDialog, mirroring ExitDialog.onKeyDown.
 */
class DialogKeyListener implements View.OnKeyListener {
    final ExitDialog dialog;
    final ExitDialog.CloseCallback callback;

    DialogKeyListener(ExitDialog dialog, ExitDialog.CloseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one back press, which sends a down and then an up event,
        // acts once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                dialog.dismiss();
                if (callback != null) {
                    callback.close();
                    // True is returned only when a callback ran. With no callback the dialog is
                    // still dismissed, but the key is reported as not handled.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}

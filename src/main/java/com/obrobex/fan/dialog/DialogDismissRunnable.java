/*
 * A Runnable that dismisses the given FanDialog when run, but only if it is still showing.
 */
package com.obrobex.fan.dialog;

class DialogDismissRunnable implements Runnable {
    final FanDialog dialog;

    DialogDismissRunnable(FanDialog sf) {
        dialog = sf;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

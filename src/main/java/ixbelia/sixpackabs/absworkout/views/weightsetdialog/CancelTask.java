/*
 * Runnable posted by DialogCancelListener that calls the dialog's cancel listener, when one is
 * set.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

class CancelTask implements Runnable {
    final DialogCancelListener listener;

    CancelTask(DialogCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.dialog.listener != null) {
            listener.dialog.listener.cancel();
        }
    }
}

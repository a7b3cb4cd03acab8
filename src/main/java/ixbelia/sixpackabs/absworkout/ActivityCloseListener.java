/*
 * Closes the index screen when the exit dialog reports a close, releasing the activity's resources
 * first and only then finishing it.
 */
package ixbelia.sixpackabs.absworkout;

import ixbelia.sixpackabs.absworkout.dialogs.ExitDialog;

class ActivityCloseListener implements ExitDialog.CloseCallback {
    final LWIndexActivity activity;
    ActivityCloseListener(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        this.activity.releaseResources();
        this.activity.finish();
    }
}

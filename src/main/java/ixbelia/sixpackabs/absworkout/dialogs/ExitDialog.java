package ixbelia.sixpackabs.absworkout.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import ixbelia.sixpackabs.absworkout.R;

/**
 * Asks before leaving the app; the close callback runs only when the user confirms.
 */
public class ExitDialog implements DialogInterface.OnClickListener {
    private final CloseCallback callback;

    public interface CloseCallback {
        void close();
    }

    public ExitDialog(CloseCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_tip)
                .setPositiveButton(R.string.exit, this)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.close();
    }
}

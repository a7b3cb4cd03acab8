/*
 * Runnable that vertically centers a text view's LinearLayout parent when the text takes exactly
 * one line. getLineCount returns 0 before the text has been laid out, so running it too early
 * changes nothing.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

class CenterSingleLineRunnable implements Runnable {
    final TextView textView;

    CenterSingleLineRunnable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        if (textView != null && textView.getLineCount() == 1) {
            try {
                // A parent that isn't a LinearLayout throws ClassCastException, which is caught
                // and printed.
                LinearLayout parent = (LinearLayout) textView.getParent();
                parent.setGravity(Gravity.CENTER_VERTICAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

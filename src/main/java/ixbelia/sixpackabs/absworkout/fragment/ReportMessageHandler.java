/*
 * Shows the integer carried by what-0 messages in the fragment's weightText. The default
 * constructor binds the handler to the creating thread's Looper.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.os.Handler;
import android.os.Message;

class ReportMessageHandler extends Handler {
    final ReportFragment fragment;

    ReportMessageHandler(ReportFragment reportFragment) {
        super();
        fragment = reportFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            try {
                // obj must be an Integer; anything else throws, and the exception is printed.
                int workMinute = (int) msg.obj;
                fragment.weightText.setText(String.valueOf(Math.round(workMinute)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

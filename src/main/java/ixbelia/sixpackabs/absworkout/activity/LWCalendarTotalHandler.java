/*
 * Receives the calorie total posted by the calendar's runnable and writes it into dateText on this
 * handler's looper thread; only what == 0 is handled.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Handler;
import android.os.Message;

class LWCalendarTotalHandler extends Handler {
    final LWCalendarActivity activity;

    LWCalendarTotalHandler(LWCalendarActivity lWCalendarActivity) {
        this.activity = lWCalendarActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (message.what == 0) {
            try {
                // obj must be an Integer. A wrong type or a missing view throws, and the catch
                // only prints the trace.
                this.activity.dateText.setText(String.valueOf(Math.round(((Integer) message.obj).intValue())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Click listener base that passes a click on to onDebouncedClick only when more than one second
 * has passed since the last accepted click.
 */
package ixbelia.sixpackabs.absworkout.common;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener{
    private long lastClickTime = 0L;

    public abstract void onDebouncedClick(View v);
    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        // The check is strictly greater, so a click exactly 1000 ms later is dropped, and a
        // dropped click does not restart the wait.
        if (now - lastClickTime > 1000L) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }
}

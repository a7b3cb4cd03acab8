package ixbelia.sixpackabs.absworkout.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.model.DayRecord;

/**
 * One day cell of the history calendar: its day number, greyed when it lies outside the shown
 * month, on a filled circle when a workout was done that day.
 */
public class CalendarDayView extends TextView {
    /**
     * Compared with DayRecord.month, so days from the neighbouring months in the grid are greyed.
     */
    private final int month;

    public CalendarDayView(Context context, int width, int height, int month, boolean isRtl) {
        super(context);
        this.month = month;
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        setGravity(Gravity.CENTER);
        setTextDirection(isRtl ? TEXT_DIRECTION_RTL : TEXT_DIRECTION_LTR);
    }

    public void setData(DayRecord dayRecord) {
        setText(String.valueOf(dayRecord.day));
        // Null or empty exercises means no workout that day.
        boolean done = dayRecord.exercises != null && dayRecord.exercises.size() > 0;
        if (done) {
            setBackgroundResource(R.drawable.calendar_day_done);
            setTextColor(Color.WHITE);
        } else {
            // Resource 0 removes the background, so a day that no longer has workouts loses the
            // circle on the next setData.
            setBackgroundResource(0);
            setTextColor(dayRecord.month == month ? 0xFF333333 : 0xFFBBBBBB);
        }
        // Applied in both branches, so the selected state follows the record whether or not a
        // workout was done.
        setSelected(dayRecord.selected);
    }
}

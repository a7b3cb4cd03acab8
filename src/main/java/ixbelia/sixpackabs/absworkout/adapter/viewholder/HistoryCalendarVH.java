/*
 * Draws a month calendar inside a list item, one horizontal row per week, and shows workout
 * records from the database on each day cell. setupViews must run first: it fills the weekday
 * labels, sets selectedTime to now, and wires the title and month-switch listeners. It then posts
 * a plain draw with no records and, 300 ms later, a refresh. refresh loads records around
 * selectedTime and posts drawCalendar, which reads those records. The helper runnables and
 * listeners in this package share selectedTime with the holder and call these package-private
 * methods through one Handler bound to the constructing thread's looper.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.model.DayRecord;
import ixbelia.sixpackabs.absworkout.views.CalendarDayView;

public class HistoryCalendarVH extends RecyclerView.ViewHolder {
    private final int startOffset = 0;
    /**
     * The locale is fixed to English so the title's digits do not vary with the device locale. The
     * title shows a four-digit year and a two-digit month.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy/MM", Locale.ENGLISH);
    public LinearLayout weekRowsContainer;
    public TextView titleText;
    public TextView weekLabel0;
    public TextView weekLabel1;
    public TextView weekLabel2;
    public TextView weekLabel3;
    public TextView weekLabel4;
    public TextView weekLabel5;
    public TextView weekLabel6;
    public ImageView prevButton;
    public ImageView nextButton;
    /**
     * The millisecond time of the selected day; its month decides which month is drawn. The month
     * listeners move it and the runnables read it when they run.
     */
    long selectedTime;
    /**
     * Read once from the layout direction. It swaps the arrow icons in setupViews and is passed to
     * every day cell.
     */
    private boolean isRtl;
    /**
     * Workouts grouped under the same date key string that DayRecord.dateKey holds. It stays null
     * until loadRecords runs, so drawCalendar must not run before a refresh has loaded it.
     */
    private HashMap<String, ArrayList<TdWorkout>> dayRecords;
    /**
     * All draws are posted through this handler, so they run in order on one looper, after the
     * current message.
     */
    private Handler handler = new Handler();

    public HistoryCalendarVH(View itemView) {
        super(itemView);
        this.isRtl = itemView.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
        weekRowsContainer = itemView.findViewById(R.id.calendar_day_container);
        titleText = itemView.findViewById(R.id.cur_date);
        weekLabel0 = itemView.findViewById(R.id.sun);
        weekLabel1 = itemView.findViewById(R.id.mon);
        weekLabel2 = itemView.findViewById(R.id.tue);
        weekLabel3 = itemView.findViewById(R.id.wed);
        weekLabel4 = itemView.findViewById(R.id.thu);
        weekLabel5 = itemView.findViewById(R.id.fri);
        weekLabel6 = itemView.findViewById(R.id.sat);
        prevButton = itemView.findViewById(R.id.ibtn_calendar_last);
        nextButton = itemView.findViewById(R.id.ibtn_calendar_next);
    }

    // Loads records from two months before to two months after the selected month
    private void loadRecords(Context context, long selectedTime) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(selectedTime);
        // The window starts on the first of the month two months back and ends four months later,
        // on the first of the month two months ahead. For example, month 5 gives month 3 through
        // month 7. The time of day is kept from selectedTime.
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.add(Calendar.MONTH, -2);
        long start = startCal.getTimeInMillis();
        startCal.add(Calendar.MONTH, 4);
        long end = startCal.getTimeInMillis();
        // The whole map is replaced, so records loaded for an earlier window are dropped.
        this.dayRecords = WorkoutDbUtils.groupWorkoutsByDate(context, start, end);
    }

    /**
     * Loads on the calling thread, then posts drawCalendar so the redraw sees the freshly loaded
     * records.
     */
    final void refresh(Context context) {
        loadRecords(context, this.selectedTime);
        this.handler.post(new RenderCurrentMonthRunnable(this, context));
    }

    final void drawCalendar(Context context, long selectedTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long curDay = calendar.getTime().getTime();
        titleText.setText(monthFormat.format(DayTimeUtils.getStartOfDay(curDay)));
        long startOfMonth = calendar.getTimeInMillis();
        int month = calendar.get(Calendar.MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, giving the number of leading cells
        // before the first of the month in Sunday-first columns. A month starting on Sunday gives
        // 0; one starting on Saturday gives 6.
        int startPos = calendar.get(Calendar.DAY_OF_WEEK) - 1 - 0;
        startPos = startPos >= 0 ? startPos : 7;
        // Rounds the cell count up to whole weeks. For example, a 31-day month starting on Friday
        // has startPos 5 and count 36, so 36 / 7 is 5 with remainder 1, giving 6 rows.
        int count = startPos + DayTimeUtils.getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        int row = count / 7;
        if (count % 7 != 0) {
            row++;
        }

        // Cleared first so each redraw replaces the grid instead of appending weeks below the old
        // ones.
        weekRowsContainer.removeAllViews();
        // Cells are squares as wide as the Sunday label. The label's width is 0 until it has been
        // laid out.
        final int dayWidth = weekLabel0.getWidth();
        for (int horizontalPos = 0; horizontalPos < row; horizontalPos++) {
            LinearLayout rowView = new LinearLayout(context);
            rowView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            for (int verticalPos = 0; verticalPos < 7; verticalPos++) {
                int finalPos = horizontalPos * 7 + verticalPos;
                // Cells before the first of the month show days of the previous month
                long dayTime;
                // Cells step in fixed 24-hour units from startOfMonth. With startPos 3, cell 0 is
                // three days before the first. Cells after the last day of the month run into the
                // next month.
                if (finalPos < startPos) {
                    dayTime = startOfMonth - (startPos - finalPos) * 24L * 60L * 60L * 1000L;
                } else {
                    dayTime = startOfMonth + (finalPos - startPos) * 24L * 60L * 60L * 1000L;
                }

                DayRecord dayRecord = new DayRecord(dayTime);
                // Matching is on exact milliseconds. startOfMonth keeps selectedTime's time of
                // day, so the cell for selectedTime's own day gets the same value.
                if (dayTime == selectedTime) {
                    dayRecord.selected = true;
                }

                // Days with no entry in the map keep DayRecord's default exercises.
                if (dayRecords.containsKey(dayRecord.dateKey)) {
                    dayRecord.exercises = dayRecords.get(dayRecord.dateKey);
                }

                // Each cell receives the drawn month and the layout direction, along with its
                // square size.
                CalendarDayView dayView = new CalendarDayView(context, dayWidth, dayWidth, month, this.isRtl);
                dayView.setData(dayRecord);
                rowView.addView(dayView);
            }

            weekRowsContainer.addView(rowView);
        }
    }

    /**
     * Must run before any draw, because it sets selectedTime and queues the first draws.
     */
    public void setupViews(final Context context) {
        // The weeks_2 array needs at least seven entries, Sunday first, to line up with the
        // DAY_OF_WEEK columns.
        String[] week = context.getResources().getStringArray(R.array.weeks_2);
        weekLabel0.setText(week[0]);
        weekLabel1.setText(week[1]);
        weekLabel2.setText(week[2]);
        weekLabel3.setText(week[3]);
        weekLabel4.setText(week[4]);
        weekLabel5.setText(week[5]);
        weekLabel6.setText(week[6]);

        // Both tasks go to the same handler. The plain draw runs first and needs no records, so
        // the grid appears without touching the still-null dayRecords. The delayed refresh then
        // loads records and redraws.
        selectedTime = System.currentTimeMillis();
        handler.postDelayed(new DelayedLoadRunnable(this, context), 300L);
        handler.post(new LoadCurrentMonthRunnable(this, context));

        titleText.setOnClickListener(new HistoryTitleClickListener(this, context));
        prevButton.setOnClickListener(new PrevMonthClickListener(this, context));
        nextButton.setOnClickListener(new NextMonthClickListener(this, context));

        // In right-to-left layouts the icons are swapped so the arrows point the visual way, while
        // each button keeps its previous or next meaning.
        if (this.isRtl) {
            prevButton.setImageResource(R.drawable.ic_calendar_next);
            nextButton.setImageResource(R.drawable.ic_calendar_last);
        }

    }

    /**
     * Builds the same week grid as drawCalendar but attaches no workout records, so it is safe to
     * call before dayRecords is loaded. The title is formatted straight from the calendar time,
     * which gives the same month text.
     */
    final void drawCalendarPlain(Context context, long selectedTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        titleText.setText(monthFormat.format(calendar.getTime()));
        long startOfMonth = calendar.getTimeInMillis();
        int month = calendar.get(Calendar.MONTH);
        int startPos = calendar.get(Calendar.DAY_OF_WEEK) - 1 - 0;
        startPos = startPos >= 0 ? startPos : 7;
        int count = startPos + DayTimeUtils.getDaysInMonth(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)
        );

        int row = count / 7;
        if (count % 7 != 0) {
            row++;
        }

        weekRowsContainer.removeAllViews();
        final int dayWidth = weekLabel0.getWidth();
        for (int horizontalPos = 0; horizontalPos < row; horizontalPos++) {
            LinearLayout rowView = new LinearLayout(context);
            rowView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            for (int verticalPos = 0; verticalPos < 7; verticalPos++) {
                int finalPos = horizontalPos * 7 + verticalPos;
                long dayTime;
                if (finalPos < startPos) {
                    dayTime = startOfMonth - (startPos - finalPos) * 24L * 60L * 60L * 1000L;
                } else {
                    dayTime = startOfMonth + (finalPos - startPos) * 24L * 60L * 60L * 1000L;
                }

                DayRecord dayRecord = new DayRecord(dayTime);
                if (dayTime == selectedTime) {
                    dayRecord.selected = true;
                }

                CalendarDayView dayView = new CalendarDayView(context, dayWidth, dayWidth, month, this.isRtl);
                dayView.setData(dayRecord);
                rowView.addView(dayView);
            }

            weekRowsContainer.addView(rowView);
        }
    }
}

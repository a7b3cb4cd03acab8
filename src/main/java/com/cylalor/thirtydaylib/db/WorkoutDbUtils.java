package com.cylalor.thirtydaylib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cylalor.thirtydaylib.model.RecordBase;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.model.WorkoutRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Finished workouts in the workout table of WorkoutDbHelper. A row keeps the day start in date,
 * the finish time in temp4, the current and total exercise in temp5 and temp6, and the day text
 * (the total count) in temp1.
 */
public class WorkoutDbUtils {

    /**
     * Row type of a workout in the history list, after the calendar (0) and the week headers (1).
     */
    private static final int HISTORY_WORKOUT = 2;

    /**
     * readWorkout reads these columns by position, so any column added, removed or moved here must
     * be matched there.
     */
    private static final String[] COLUMNS = {"_id", "date", "during", "category", "level", "day", "temp1", "temp4",
            "temp5", "temp6"};

    /**
     * _id breaks ties between rows with the same finish time. Paging by offset then sees one fixed
     * order, so no row repeats or is skipped.
     */
    private static final String NEWEST_FIRST = "temp4 DESC, _id DESC";

    public static long insertWorkout(Context context, TdWorkout workout) {
        ContentValues values = new ContentValues();
        values.put("date", workout.getDate());
        values.put("during", workout.getDuring());
        values.put("category", workout.getCategory());
        values.put("level", workout.getLevel());
        values.put("day", workout.getDay());
        values.put("temp1", workout.getDayText());
        values.put("temp4", workout.getEndTime());
        values.put("temp5", workout.getCurrentExercise());
        values.put("temp6", workout.getTotalExercise());
        // Each call opens its own helper and closes the database afterwards. insert returns the
        // new row id, or -1 if the row could not be written.
        SQLiteDatabase db = new WorkoutDbHelper(context).getWritableDatabase();
        try {
            return db.insert("workout", null, values);
        } finally {
            db.close();
        }
    }

    private static TdWorkout readWorkout(Cursor cursor) {
        // The indexes follow COLUMNS: 6 is temp1, 7 is temp4, and 8 and 9 are temp5 and temp6. The
        // second argument is always 0.
        return new TdWorkout(cursor.getInt(0), 0, cursor.getLong(1), cursor.getLong(7), cursor.getLong(2),
                cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(8), cursor.getInt(9),
                cursor.getString(6));
    }

    /**
     * Reads up to limit rows from offset on; a negative limit reads all.
     */
    private static List<TdWorkout> query(Context context, String selection, String[] args, String orderBy,
                                         int offset, int limit) {
        List<TdWorkout> list = new ArrayList<>();
        SQLiteDatabase db = new WorkoutDbHelper(context).getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("workout", COLUMNS, selection, args, null, null, orderBy);
            // An offset at or past the row count gives an empty list. The size is checked only
            // after a row is added, so a limit of 0 reads every row, the same as a negative limit.
            if (cursor.moveToPosition(offset)) {
                do {
                    list.add(readWorkout(cursor));
                } while (list.size() != limit && cursor.moveToNext());
            }
        } finally {
            // The cursor is still null here if the query threw.
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return list;
    }

    public static List<TdWorkout> getWorkouts(Context context, boolean newestFirst) {
        return query(context, null, null, newestFirst ? NEWEST_FIRST : "temp4 ASC, _id ASC", 0, -1);
    }

    /**
     * The workout finished last, null before the first.
     */
    public static TdWorkout getLatestWorkout(Context context) {
        List<TdWorkout> list = query(context, null, null, NEWEST_FIRST, 0, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The workouts whose day lies from start (included) to end (excluded), keyed by their day as
     * year-month-day with the month counted from 0, e.g. "2020-2-5" for 5 March 2020: the key the
     * app's calendars build with DateFormatUtils.
     */
    public static HashMap<String, ArrayList<TdWorkout>> groupWorkoutsByDate(Context context, long start, long end) {
        HashMap<String, ArrayList<TdWorkout>> map = new HashMap<>();
        // Each day's list keeps this order, by date and then by _id.
        List<TdWorkout> list = query(context, "date >= ? AND date < ?",
                new String[]{String.valueOf(start), String.valueOf(end)}, "date ASC, _id ASC", 0, -1);
        Calendar calendar = Calendar.getInstance();
        for (TdWorkout workout : list) {
            calendar.setTimeInMillis(workout.getDate());
            // The key uses the device's default time zone and has no zero padding.
            String key = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-"
                    + calendar.get(Calendar.DATE);
            ArrayList<TdWorkout> dayList = map.get(key);
            if (dayList == null) {
                dayList = new ArrayList<>();
                map.put(key, dayList);
            }
            dayList.add(workout);
        }
        return map;
    }

    /**
     * One page of the history, newest first, with a week header (row type 1) before the first
     * workout of each week. header is the last week header of the page before, so a week that
     * goes on across pages is not headed twice; null for the first page.
     */
    public static List<RecordBase> getWorkoutPage(Context context, WorkoutRange header, int offset, int pageSize) {
        List<RecordBase> page = new ArrayList<>();
        WorkoutRange week = header;
        for (TdWorkout workout : query(context, null, null, NEWEST_FIRST, offset, pageSize)) {
            // The week query runs only when a workout falls outside the current week. A page of 20
            // workouts from one week therefore costs one extra query.
            if (week == null || !week.isInRange(workout.getDate())) {
                week = getWeek(context, workout.getDate());
                page.add(week);
            }
            workout.setValue(HISTORY_WORKOUT);
            page.add(workout);
        }
        return page;
    }

    /**
     * The week (from the locale's first day of the week) holding the day, with its number of
     * workouts as status and their total time as update time.
     */
    private static WorkoutRange getWeek(Context context, long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Setting DAY_OF_WEEK to the first day of the week stays inside the same calendar week.
        // With Sunday first, any day of that week moves back to its Sunday at 00:00.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        long start = calendar.getTimeInMillis();
        // Adding 7 calendar days, not 7 × 86400000 ms, keeps the end correct across a
        // daylight-saving change. end is the week's last millisecond (Saturday 23:59:59.999 with
        // Sunday first), so the query below uses <=.
        calendar.add(Calendar.DATE, 7);
        long end = calendar.getTimeInMillis() - 1;

        WorkoutRange week = new WorkoutRange(start, end);
        week.setValue(1);
        long total = 0;
        List<TdWorkout> workouts = query(context, "date >= ? AND date <= ?",
                new String[]{String.valueOf(start), String.valueOf(end)}, "date ASC", 0, -1);
        for (TdWorkout workout : workouts) {
            total += workout.getDuring();
        }
        // Three workouts with during 600000 each give status 3 and update time 1800000.
        week.setStatus(workouts.size());
        week.setUpdateTime(total);
        return week;
    }
}

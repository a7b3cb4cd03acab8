/*
 * Writes finished workouts to the workout database and reads them back through WorkoutDbUtils. It
 * covers reading a single record with its calories, grouping a week by day, and paging the history
 * with week headers. finished() builds each record from an end time and a duration. All times come
 * from at(), so they are local times in the default zone, and the US locale makes weeks start on
 * Sunday.
 */
package com.cylalor.thirtydaylib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylalor.thirtydaylib.model.RecordBase;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.model.WorkoutRange;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRecordTest {

    private Context context;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
    }

    private static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        // clear() first zeroes seconds and milliseconds, so the same arguments always give the
        // same instant.
        return calendar.getTimeInMillis();
    }

    private static TdWorkout finished(long end, long during, int level, int day, int count) {
        // The record's date is the local midnight of its end day, and count is stored as text that
        // comes back as getDayNumber.
        return new TdWorkout(DayTimeUtils.getStartOfDay(end), end, during, 0, level, day, 5, 5, "" + count);
    }

    @Test
    public void finishedWorkoutIsReadBackWithItsCalories() {
        // An empty database gives null, not an empty record.
        assertNull(WorkoutDbUtils.getLatestWorkout(context));
        long end = at(2024, Calendar.MAY, 3, 18);
        WorkoutDbUtils.insertWorkout(context, finished(end, 30 * 60 * 1000L, 1, 4, 120));

        TdWorkout read = WorkoutDbUtils.getLatestWorkout(context);
        assertEquals(DayTimeUtils.getStartOfDay(end), read.getDate());
        assertEquals(end, read.getEndTime());
        // The start time is derived as end minus duration, here 18:00 minus 30 minutes.
        assertEquals(end - 30 * 60 * 1000L, read.getStartTime());
        assertEquals(1, read.getLevel());
        assertEquals(4, read.getDay());
        assertEquals(120, read.getDayNumber());
        // 3.8 MET for half an hour: 60 kg by default, then the latest logged weight (stored in
        // pounds, 176.37 lb = 80 kg)
        assertEquals(114.0, read.getCalories(context), 1e-9);
        AppPrefs.putString(context, "data_weight",
                "[{\"date\":2,\"weight\":176.369809747904},{\"date\":1,\"weight\":70.0}]");
        // The entry with the larger date, 2, is used, and its 176.37 lb is 80 kg, so 3.8 x 80 x
        // 0.5 = 152. The 70 in the entry dated 1 is ignored.
        assertEquals(152.0, read.getCalories(context), 1e-6);
    }

    @Test
    public void workoutsGroupByDayWithinTheWeekWindow() {
        long weekStart = at(2024, Calendar.MAY, 5, 0);
        long weekEnd = at(2024, Calendar.MAY, 12, 0);
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 4, 20), 1000L, 0, 0, 10));
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 5, 8), 1000L, 0, 1, 10));
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 5, 19), 1000L, 0, 2, 10));
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 12, 9), 1000L, 0, 3, 10));

        Map<String, ?> days = WorkoutDbUtils.groupWorkoutsByDate(context, weekStart, weekEnd);
        // the start day is in, the end day (the next week's first) is not; months count from 0
        assertEquals(1, days.size());
        // The record of 4 May falls before the window and the one of 12 May on its excluded end,
        // so only the two records of 5 May remain.
        assertEquals(2, ((List<?>) days.get("2024-4-5")).size());
    }

    @Test
    public void historyPagesHeadEachWeekOnce() {
        // Saturday 4 May ends a week; Sunday 5 May starts the next (US weeks)
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 3, 9), 60000L, 0, 0, 10));
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 4, 9), 60000L, 0, 1, 10));
        WorkoutDbUtils.insertWorkout(context, finished(at(2024, Calendar.MAY, 5, 9), 60000L, 0, 2, 10));

        // The first page passes null as the previous header. Two workouts come back, each preceded
        // by the header of its week, which gives four items.
        List<RecordBase> first = WorkoutDbUtils.getWorkoutPage(context, null, 0, 2);
        assertEquals(4, first.size());
        WorkoutRange newWeek = (WorkoutRange) first.get(0);
        assertEquals(at(2024, Calendar.MAY, 5, 0), newWeek.getStart());
        // The new week's header must report status 1 and value 1, and the old week's header status
        // 2.
        assertEquals(1, newWeek.getStatus());
        assertEquals(1, newWeek.getValue());
        assertEquals(2, ((TdWorkout) first.get(1)).getDay());
        WorkoutRange oldWeek = (WorkoutRange) first.get(2);
        // The old week runs up to but not including Sunday midnight.
        assertTrue(oldWeek.isInRange(at(2024, Calendar.MAY, 4, 23)));
        assertFalse(oldWeek.isInRange(at(2024, Calendar.MAY, 5, 0)));
        assertEquals(2, oldWeek.getStatus());
        // The expected 120000 ms equals the two 60000 ms workouts of 3 and 4 May.
        assertEquals(120000L, oldWeek.getUpdateTime());

        // the next page goes on in the week its last header opened
        List<RecordBase> second = WorkoutDbUtils.getWorkoutPage(context, oldWeek, 2, 2);
        assertEquals(1, second.size());
        assertEquals(0, ((TdWorkout) second.get(0)).getDay());
        // Offset 4 is past the three records, so the page is empty.
        assertTrue(WorkoutDbUtils.getWorkoutPage(context, oldWeek, 4, 2).isEmpty());
    }
}

/*
 * Pins the default time zone to New York so that the date rules of DayTimeUtils can be checked
 * across a daylight saving change. Also checks the weight conversion and decimal formatting of
 * UnitUtils. The previous zone is saved before each test and put back after it, since the default
 * zone is shared by the whole JVM.
 */
package com.cylalor.thirtydaylib.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateAndUnitRulesTest {

    private TimeZone savedZone;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Built in the pinned zone with seconds and milliseconds cleared, so each call gives a
        // fixed instant.
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void dayStartsAtLocalMidnight() {
        long midnight = at(2024, Calendar.MARCH, 10, 0, 0);
        assertEquals(midnight, DayTimeUtils.getStartOfDay(midnight));
        // One millisecond before the next midnight still belongs to 10 March.
        assertEquals(midnight, DayTimeUtils.getStartOfDay(at(2024, Calendar.MARCH, 11, 0, 0) - 1));
        // 10 March 2024 is a 23-hour day here
        assertEquals(midnight, DayTimeUtils.getStartOfDay(at(2024, Calendar.MARCH, 10, 23, 30)));
    }

    @Test
    public void daysBetweenCountsCalendarDays() {
        assertEquals(1, DayTimeUtils.daysBetween(at(2024, Calendar.MAY, 3, 23, 59), at(2024, Calendar.MAY, 4, 0, 1)));
        assertEquals(0, DayTimeUtils.daysBetween(at(2024, Calendar.MAY, 3, 0, 0), at(2024, Calendar.MAY, 3, 23, 59)));
        // Reversed order gives a negative count.
        assertEquals(-2, DayTimeUtils.daysBetween(at(2024, Calendar.MAY, 5, 8, 0), at(2024, Calendar.MAY, 3, 8, 0)));
        // across the spring-forward day, 47 hours are still two days
        assertEquals(2, DayTimeUtils.daysBetween(at(2024, Calendar.MARCH, 9, 12, 0), at(2024, Calendar.MARCH, 11, 12, 0)));
    }

    @Test
    public void daysInMonthFollowLeapYears() {
        assertEquals(29, DayTimeUtils.getDaysInMonth(2024, Calendar.FEBRUARY));
        // 2100 is divisible by 100 but not by 400, so its February has 28 days.
        assertEquals(28, DayTimeUtils.getDaysInMonth(2100, Calendar.FEBRUARY));
        assertEquals(31, DayTimeUtils.getDaysInMonth(2023, Calendar.DECEMBER));
    }

    @Test
    public void weightConvertsFromPoundsAndRoundsHalfUp() {
        assertEquals(70.0, UnitUtils.convertWeightUnit(70.0, 0), 0);
        // Unit 1 divides by 2.2046226218488, turning 154.32 lb back into 70 kg. Unit 0 leaves the
        // value as it is, and unit 2 gives 0.
        assertEquals(70.0, UnitUtils.convertWeightUnit(70.0 * 2.2046226218488, 1), 1e-9);
        assertEquals(0.0, UnitUtils.convertWeightUnit(70.0, 2), 0);
        // The first argument is the number of decimals. 63.45 rounds up to 63.5 while 63.44 stays
        // 63.4.
        assertEquals("63.5", UnitUtils.formatDecimal(1, 63.45));
        assertEquals("63.4", UnitUtils.formatDecimal(1, 63.44));
    }
}

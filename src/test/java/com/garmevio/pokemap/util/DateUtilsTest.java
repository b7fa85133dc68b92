/*
 * JUnit tests of DateUtils. They cover formatting and parsing with fallbacks, same-day, same-week
 * and same-month checks, counting days, and relative-time strings in Japanese. at builds each
 * calendar with a 1-based month and no leftover fields.
 */
package com.garmevio.pokemap.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * clear drops milliseconds and other fields first, so calendars built with the same values
     * give the same millis. The month is shifted to Calendar's 0-based numbering, so 7 means July.
     */
    static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, minute, second);
        return cal;
    }

    @Test
    public void formatsAndParsesWithFallbackToNow() {
        Calendar cal = at(2016, 7, 24, 9, 5, 7);
        assertEquals("09:05:07 24/07/16", DateUtils.formatDate(cal, DateUtils.DATETIME_FORMAT));
        assertEquals("2016-07-24", DateUtils.formatDateIso(cal));
        assertEquals("09:05:07 24/07/16", DateUtils.formatMillis(cal.getTimeInMillis(), DateUtils.DATETIME_FORMAT));
        // Text that is not a millisecond count formats to an empty string.
        assertEquals("", DateUtils.formatMillisText("x", DateUtils.DATE_FORMAT));
        assertEquals("24/07/16", DateUtils.convertDate("2016-07-24", DateUtils.DATE_FORMAT, "dd/MM/yy"));
        // EMPTY_DATE converts to null rather than to a formatted string.
        assertNull(DateUtils.convertDate(DateUtils.EMPTY_DATE, DateUtils.DATE_FORMAT, "dd/MM/yy"));
        assertEquals(13, DateUtils.getHour("13:45:00"));
        assertEquals(45, DateUtils.getMinute("13:45:00"));

        // Surrounding spaces are accepted. Unparseable input falls back to the current time, so
        // the result must fall between the two clock reads.
        assertEquals(cal.getTimeInMillis(), DateUtils.parseDate(" 2016-07-24 09:05:07 ", "yyyy-MM-dd HH:mm:ss").getTimeInMillis());
        long before = System.currentTimeMillis();
        long parsed = DateUtils.parseDate("not a date", DateUtils.DATE_FORMAT).getTimeInMillis();
        assertTrue(parsed >= before && parsed <= System.currentTimeMillis());
    }

    @Test
    public void comparesDaysWeeksAndMonthsAndCountsDays() {
        Calendar monday = at(2023, 3, 6, 10, 0, 0);
        assertTrue(DateUtils.isSameDay(monday, at(2023, 3, 6, 23, 59, 59)));
        assertFalse(DateUtils.isSameDay(monday, at(2023, 3, 7, 0, 0, 0)));
        // Monday 6 and Tuesday 7 March 2023 share a week and 20 March does not. The same date a
        // year later also fails, so the year counts.
        assertTrue(DateUtils.isSameWeek(monday, at(2023, 3, 7, 0, 0, 0)));
        assertFalse(DateUtils.isSameWeek(monday, at(2023, 3, 20, 0, 0, 0)));
        assertFalse(DateUtils.isSameWeek(monday, at(2024, 3, 6, 10, 0, 0)));
        assertTrue(DateUtils.isSameMonth(monday, at(2023, 3, 31, 0, 0, 0)));
        assertFalse(DateUtils.isSameMonth(monday, at(2022, 3, 6, 0, 0, 0)));
        // 29 February 2024 is the last day of a leap-year February.
        assertTrue(DateUtils.isLastDayOfMonth(at(2024, 2, 29, 0, 0, 0)));

        // 6 to 9 March gives 3. Twelve hours later on the same day gives 1, and an earlier date
        // gives 0.
        assertEquals(3, DateUtils.daysBetween(monday, at(2023, 3, 9, 10, 0, 0)));
        assertEquals(1, DateUtils.daysBetween(monday, at(2023, 3, 6, 22, 0, 0)));
        assertEquals(0, DateUtils.daysBetween(monday, at(2023, 3, 1, 0, 0, 0)));
        // Checks that daysBetween left monday's hour at 10.
        assertEquals(10, monday.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void relativeTimeNamesTheFirstUnitThatDiffers() {
        // Each case names only the largest unit that differs. For example, 14 days gives 2週間前,
        // meaning two weeks ago. A 1-second gap gives ちょうど今, meaning just now, while 30 seconds
        // gives 30秒前.
        Calendar then = at(2023, 3, 1, 10, 0, 0);
        assertEquals("3年前", DateUtils.relativeTimeBetween(then, at(2026, 3, 1, 10, 0, 0)));
        assertEquals("1年前", DateUtils.relativeTimeBetween(then, at(2024, 3, 1, 10, 0, 0)));
        assertEquals("3ヶ月前", DateUtils.relativeTimeBetween(then, at(2023, 6, 1, 10, 0, 0)));
        assertEquals("1ヶ月前", DateUtils.relativeTimeBetween(then, at(2023, 4, 1, 10, 0, 0)));
        assertEquals("2週間前", DateUtils.relativeTimeBetween(then, at(2023, 3, 15, 10, 0, 0)));
        assertEquals("1日前", DateUtils.relativeTimeBetween(at(2023, 3, 6, 10, 0, 0), at(2023, 3, 7, 10, 0, 0)));
        assertEquals("2時間前", DateUtils.relativeTimeBetween(then, at(2023, 3, 1, 12, 0, 0)));
        assertEquals("5分前", DateUtils.relativeTimeBetween(then, at(2023, 3, 1, 10, 5, 0)));
        assertEquals("30秒前", DateUtils.relativeTimeBetween(then, at(2023, 3, 1, 10, 0, 30)));
        assertEquals("ちょうど今", DateUtils.relativeTimeBetween(then, at(2023, 3, 1, 10, 0, 1)));
    }
}

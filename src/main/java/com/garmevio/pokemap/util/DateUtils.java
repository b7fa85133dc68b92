/*
 * Static helpers built on java.util.Calendar and SimpleDateFormat, using the device's default time
 * zone and locale. They build, mutate, compare, parse and format dates and times, and render a
 * Japanese relative-time label such as "3日前". clearTimeOfDay, clearSecondsAndMillis and setDate
 * change the Calendar passed in and return that same instance, so calls chain as in
 * formatDate(clearSecondsAndMillis(now()), fmt). The parsing and millisecond-text helpers catch
 * failures and return a fallback (the current time, null or "") instead of throwing.
 */
package com.garmevio.pokemap.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateUtils {
    public static final String DATETIME_FORMAT = "HH:mm:ss dd/MM/yy";

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String EMPTY_DATE = "0000-00-00";

    /**
     * Zeroes the time fields in place and returns the same instance, leaving the day untouched, so
     * 15:42:07.123 becomes 00:00:00.000 on the same date.
     */
    public static Calendar clearTimeOfDay(Calendar cal){
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    public static Calendar clearSecondsAndMillis(Calendar cal){
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

    public static int getCurrentYear(){
        return getCurrentField(Calendar.YEAR);
    }

    /**
     * Returns Calendar.MONTH, which is zero-based, so January gives 0 and December 11.
     */
    public static int getCurrentMonth(){
        return getCurrentField(Calendar.MONTH);
    }

    public static int getCurrentDay(){
        return getCurrentField(Calendar.DATE);
    }

    /**
     * Reads a new Calendar on each call, so separate getCurrentYear and getCurrentMonth calls can
     * straddle a month or year boundary.
     */
    public static int getCurrentField(int field){
        return Calendar.getInstance().get(field);
    }

    /**
     * Compares only the YEAR fields, so month and day play no part in the result.
     */
    public static int yearsSince(Calendar birthday){
        return getCurrentYear() - birthday.get(Calendar.YEAR);
    }

    /**
     * Keeps the current time of day and applies year, zero-based month and day to it; Calendar's
     * default leniency rolls out-of-range values over, so month 12 becomes January of year + 1.
     */
    public static Calendar createDate(int year, int month, int day){
        return setDate(now(), year, month, day);
    }

    public static Calendar setDate(Calendar cal, int year, int month, int day){
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);

        return cal;
    }

    /** 指定したフォーマット形式の文字列に変換 */
    public static String formatDate(Calendar cal, String frmt){
        return defaultFormatter(frmt).format(cal.getTime());
    }

    /** yyyy-MM-ddの形式に変換 */
    public static String formatDateIso(Calendar cal){
        return formatDate(cal, DATE_FORMAT);
    }

    private static SimpleDateFormat newFormatter(String lang, String frmt){
        return new SimpleDateFormat(frmt, new Locale(lang));
    }

    private static SimpleDateFormat defaultFormatter(String frmt){
        return new SimpleDateFormat(frmt, Locale.getDefault());
    }

    /**
     * Parses a string representing a date into a Calendar object. The parsing
     * of the string relies passed from_frmt parameter. If str is null or
     * an invalid string, returns the default date.
     * 日付文字列をCalendarオブジェクトに変換します。
     */
    public static Calendar parseDate(String str, String from_frmt){
        // On any failure the stack trace is printed and the current time is returned, so callers
        // cannot tell a failed parse from a real one. Failures include a null str
        // (NullPointerException from trim) and text the pattern can't parse.
        SimpleDateFormat sdf = defaultFormatter(from_frmt);
        // 失敗した際のデフォルト
        Calendar dflt = now();
        try{
            dflt.setTime(sdf.parse(str.trim()));
        }catch (Exception e){
            e.printStackTrace();
        }
        return dflt;
    }

    /** 文字列を指定のフォーマットで変換 */
    public static String convertDate(String dateStr, String from_frmt, String to_frmt){
        // dateStr must be non-null; a parse failure still yields a formatted string, that of the
        // current time, through parseDate's fallback.
        if(dateStr.equals(EMPTY_DATE)){
            return null;
        }
        Calendar d = parseDate(dateStr.trim(), from_frmt);
        return formatDate(d, to_frmt);
    }

    /** 時を取得 */
    public static int getHour(String timeStr){
        // Text that doesn't parse as HH:mm:ss falls back to the current time, so this then returns
        // the current hour.
        return parseDate(timeStr, TIME_FORMAT).get(Calendar.HOUR_OF_DAY);
    }

    /** 分を取得 */
    public static int getMinute(String timeStr){
        return parseDate(timeStr, TIME_FORMAT).get(Calendar.MINUTE);
    }

    /** 時間をフォーマット */
    public static String formatTime(int hour, int minute){
        // Only hour and minute are set and seconds come from the clock, so formatTime(7, 5) gives
        // 07:05 followed by the current seconds.
        Calendar cal = now();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);

        return formatDate(cal, TIME_FORMAT);
    }

    /** 2つの日付の間の日数の差 */
    public static long daysBetween(Calendar d1, Calendar d2){
        // Works on clones so the arguments are not moved. It steps a forward one day at a time
        // until a is no longer before b, so a partial day counts as a whole one. For example,
        // 10:00 to 09:00 the next day gives 1, and a d1 not before d2 gives 0.
        Calendar a = (Calendar) d1.clone();
        Calendar b = (Calendar) d2.clone();

        long days = 0;
        while (a.before(b)) {
            a.add(Calendar.DATE, 1);
            days++;
        }

        return days;
    }

    public static Calendar now(){
        return Calendar.getInstance();
    }

    public static String formatNow(String format){
        return formatDate(now(), format);
    }

    // 秒以降をゼロクリアして出力
    public static String formatTodayNoSeconds(String format){
        return formatDate(clearSecondsAndMillis(now()), format);
    }

    public static void nextDay(Calendar cal) {
        cal.add(Calendar.DATE, 1);
    }

    //月の最終日か
    public static boolean isLastDayOfMonth(Calendar cal) {
        // getActualMaximum uses this calendar's own month and year, so a February gives 28 or 29
        // depending on the leap year.
        int day = cal.get(Calendar.DATE);
        return day == cal.getActualMaximum(Calendar.DATE);
    }

    public static boolean isSameDay(Calendar d1, Calendar d2) {
        // Clones first because clearTimeOfDay changes its argument. Calendar.equals also compares
        // settings such as the time zone, so calendars in different zones never match here.
        Calendar date1 = (Calendar) d1.clone();
        Calendar date2 = (Calendar) d2.clone();
        return clearTimeOfDay(date1).equals(clearTimeOfDay(date2));
    }

    public static boolean isSameWeek(Calendar d1, Calendar d2){
        return d1.get(Calendar.WEEK_OF_YEAR) == d2.get(Calendar.WEEK_OF_YEAR) &&
                d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR);
    }

    public static boolean isSameMonth(Calendar d1, Calendar d2) {
        return d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH) &&
                d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR);
    }

    public static boolean isSameYear(Calendar d1, Calendar d2) {
        return d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR);
    }

    /** ミリ秒をCalendarに変換 */
    public static Calendar calendarFromMillis(long millis){
        Calendar cal = null;
        try{
            cal = Calendar.getInstance();
            cal.setTimeInMillis(millis);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            cal = null;
        }
        return cal;
    }

    /**
     * Long.parseLong throws NumberFormatException for null or non-numeric text; it is caught here,
     * so the result is null.
     */
    public static Calendar calendarFromMillisText(String millistxt){
        Calendar cal = null;
        try{
            cal = calendarFromMillis(Long.parseLong(millistxt));
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return cal;
    }

    /** ミリ秒をフォーマット形式に変換 */
    public static String formatMillisText(String millistxt, String format) {
        String dateStr = "";
        try {
            long time = Long.parseLong(millistxt);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);

            dateStr = formatDate(cal, format);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String formatMillis(long millis, String format){
        String dateStr = "";
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(millis);

            dateStr = formatDate(cal, format);
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String relativeTimeBetweenMillis(long millis1, long millis2){
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(millis1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(millis2);

        // Each unit is a plain difference of calendar fields, not elapsed time, and no field
        // borrows from the next. For example, 23:59 on a year's last day to 00:00 the next day
        // gives year 1, which returns "1年前".
        int year = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
        int month = cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
        int week = cal2.get(Calendar.WEEK_OF_MONTH) - cal1.get(Calendar.WEEK_OF_MONTH);
        int day = cal2.get(Calendar.DATE) - cal1.get(Calendar.DATE);
        int hour = cal2.get(Calendar.HOUR_OF_DAY) - cal1.get(Calendar.HOUR_OF_DAY);
        int minute = cal2.get(Calendar.MINUTE) - cal1.get(Calendar.MINUTE);
        int second = cal2.get(Calendar.SECOND) - cal1.get(Calendar.SECOND);

        // Units are checked from largest to smallest and the first positive one wins; negative
        // differences fall through to smaller units.
        if (year >= 1){
            return year+"年前";
        } else if (month >= 1){
            return month+"ヶ月前";
        } else if (week >= 1){
            return week + "週間前";
        } else if (day >= 1){
            return day + "日前";
        } else if (hour >= 1){
            return hour + "時間前";
        } else if (minute >= 1){
            return minute+"分前";
        } else if (second > 1){
            return second+"秒前";
        } else {
            return "ちょうど今";
        }
    }

    public static String relativeTimeSince(long millis){
        return relativeTimeBetweenMillis(millis, System.currentTimeMillis());
    }

    public static String relativeTimeBetween(Calendar cal1, Calendar cal2){
        return relativeTimeBetweenMillis(cal1.getTimeInMillis(), cal2.getTimeInMillis());
    }

    public static String relativeTimeFromNow(Calendar then){
        Calendar now = Calendar.getInstance();
        return relativeTimeBetween(then, now);
    }
}

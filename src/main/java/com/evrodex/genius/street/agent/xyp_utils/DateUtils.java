/*
 * Formats the current date and the day before, and parses loose date strings into Calendar values
 * for comparison and day differences. parse splits the text at the first space, takes up to three
 * numbers from the date part and two from the time part through numbers, and fills a missing month
 * or day with 1. timeCompare and dateDiff2 both go through parse and return 0 when it fails. A
 * separate helper calls a named one-argument setter by reflection and only logs failures.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.util.Log;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期工具
 */
public class DateUtils {
    private static final String TAG = "DateUtils";
    /**
     * Matches one run of digits, so any separator between numbers, such as "-", "/" or ":", is
     * ignored.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String currentTimeDeatil(Date date) {
        // A new formatter is built on each call, so concurrent callers never share one
        // SimpleDateFormat.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 昨天，yyyy-MM-dd
     */
    public static String currentYesterday() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting from DAY_OF_MONTH rolls back across months and years, so on 1 March it gives
        // the last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 与当前时间比较：日期已过（或就是今天）返回 >=0，未到返回 <0，无法解析返回 0。
     * 接受 yyyy、yyyy-MM、yyyy-MM-dd（可带时间）。
     */
    public static int timeCompare(String date) {
        Calendar target = parse(date);
        if (target == null) {
            return 0;
        }
        // A date without a time means midnight, so "2023-05-01" compared later that same day gives
        // a positive result.
        return Calendar.getInstance().compareTo(target);
    }

    /**
     * 两个日期相差的天数（end - start），结束早于开始为负；格式同 timeCompare
     */
    public static double dateDiff2(String startTime, String endTime) {
        Calendar start = parse(startTime);
        Calendar end = parse(endTime);
        if (start == null || end == null) {
            return 0;
        }
        // The result is fractional: "2023-05-01" to "2023-05-02 12:00" is 129,600,000 ms divided
        // by 86,400,000, which gives 1.5.
        return (end.getTimeInMillis() - start.getTimeInMillis()) / (1000d * 60 * 60 * 24);
    }

    /**
     * 按数字依次读年、月、日、时、分；日期部分与时间部分以空格分开，如 "2023-05-01 08:30"、"2023"
     */
    public static Calendar parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String trimmed = text.trim();
        String datePart = trimmed;
        String timePart = "";
        int space = trimmed.indexOf(' ');
        // Only the first space splits the text; everything after it, including further spaces,
        // becomes the time part.
        if (space > 0) {
            datePart = trimmed.substring(0, space);
            timePart = trimmed.substring(space + 1);
        }
        int[] date = numbers(datePart, 3);
        int[] time = numbers(timePart, 2);
        // A year of 0, or text with no digits at all, is rejected; a month or day of 0 falls back
        // to 1 below.
        if (date[0] <= 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // clear() also zeroes the milliseconds, which set() leaves alone, so two parses of the
        // same text compare equal.
        calendar.clear();
        // Example: "2023-05" gives date {2023, 5, 0} and time {0, 0}, so the result is 1 May 2023
        // 00:00:00, with the month shifted down by one because Calendar months start at 0.
        // Calendar is lenient by default, so a value like month 13 rolls into the next year
        // instead of failing.
        calendar.set(date[0], Math.max(date[1], 1) - 1, Math.max(date[2], 1), time[0], time[1], 0);
        return calendar;
    }

    private static int[] numbers(String text, int count) {
        int[] values = new int[count];
        Matcher matcher = NUMBER.matcher(text);
        // The loop stops after count matches: extra numbers are ignored and missing ones stay 0,
        // so "08:30:15" with count 2 gives {8, 30}.
        for (int i = 0; i < count && matcher.find(); i++) {
            try {
                // A run of digits too long for an int throws here and is stored as 0.
                values[i] = Integer.parseInt(matcher.group());
            } catch (NumberFormatException e) {
                values[i] = 0;
            }
        }
        return values;
    }

    /**
     * 反射调用 target 的 setter（如 setJob），参数类型为 type
     */
    public static void performTransformWithEvaluation(Object target, String setterName, Object value, Class<?> type) {
        if (target == null) {
            return;
        }
        try {
            // getMethod finds only public methods and needs the exact parameter type, so a setter
            // taking int needs int.class, not Integer.class. Any failure, including one thrown
            // inside the setter, is logged and swallowed.
            Method method = target.getClass().getMethod(setterName, type);
            method.invoke(target, value);
        } catch (Exception e) {
            Log.e(TAG, "performTransformWithEvaluation " + setterName + ": " + e);
        }
    }
}

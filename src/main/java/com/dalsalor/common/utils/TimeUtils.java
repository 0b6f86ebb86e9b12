package com.dalsalor.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts shown on screens. The secondNString helpers take epoch seconds (as the
 * server sends them); the millis helpers take milliseconds.
 */
public class TimeUtils {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String YEAR_MONTH_DAY_FORMAT = "yyyy年MM月dd日";

    private static long lastClickTime;

    private TimeUtils() {
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** e.g. 2023-11-15 */
    public static String second4String(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd");
    }

    /** e.g. 2023-11-15 06:13:20 */
    public static String second5String(long seconds) {
        return format(seconds * 1000L, DEFAULT_FORMAT);
    }

    /** e.g. 2023-11-15 06:13 */
    public static String second8String(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd HH:mm");
    }

    /** e.g. 06:13 */
    public static String second9String(long seconds) {
        return format(seconds * 1000L, "HH:mm");
    }

    /** e.g. 11-15 */
    public static String second10String(long seconds) {
        return format(seconds * 1000L, "MM-dd");
    }

    /** e.g. 2023/11/15 06:13:20 */
    public static String second11String(long seconds) {
        return format(seconds * 1000L, "yyyy/MM/dd HH:mm:ss");
    }

    public static String millis2String(long millis) {
        return format(millis, DEFAULT_FORMAT);
    }

    public static String millis2String(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** The epoch milliseconds of a "yyyy-MM-dd" date, or -1 when the text is not such a date. */
    public static long string2Millis3(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** The date that format reads from time, or null when it cannot be read. */
    public static Date string2Date(String time, java.text.DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A countdown as minutes and seconds, e.g. 125000 ms gives "02:05"; nothing left gives "". */
    public static String getMmSs(long millis) {
        if (millis <= 0) {
            return "";
        }
        long totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Splits a duration into days, hours, minutes and seconds (indexes 0 to 3); with twoDigits each
     * part below 10 gets a leading zero, e.g. 3661000 ms gives {"00", "01", "01", "01"}.
     */
    public static String[] mili2Time(long millis, boolean twoDigits) {
        long total = Math.max(0, millis / 1000);
        long[] parts = {total / 86400, total % 86400 / 3600, total % 3600 / 60, total % 60};
        String[] out = new String[4];
        for (int i = 0; i < 4; i++) {
            out[i] = twoDigits && parts[i] < 10 ? "0" + parts[i] : String.valueOf(parts[i]);
        }
        return out;
    }

    /** True when the previous accepted click was less than intervalMillis ago; else records this one. */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis && now >= lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

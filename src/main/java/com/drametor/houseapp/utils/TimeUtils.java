/*
 * Turns timestamp strings into shorter display forms or epoch milliseconds. Every public method
 * goes through parse, which tries three patterns from longest to shortest. When nothing parses,
 * format falls back to the input text.
 */
package com.drametor.houseapp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化，输入为 "yyyy-MM-dd HH:mm:ss"（或只有日期的 "yyyy-MM-dd"）字符串
 */
public class TimeUtils {

    public static String getYYMMDDHHMM(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String getMMDDHHMM(String time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String getYYMMDD(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getYY(String time) {
        return format(time, "yyyy");
    }

    public static long getYYMMDDHHMMSSLByString(String time) {
        Date date = parse(time);
        // Empty or unparsable input yields 0 rather than an exception.
        return date == null ? 0 : date.getTime();
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            // Unparsable text is returned unchanged and null becomes an empty string, so callers
            // never get null back.
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Order matters: SimpleDateFormat.parse accepts a matching prefix. If "yyyy-MM-dd" came
        // first, "2020-01-02 10:30:00" would parse to midnight and lose its time. A new formatter
        // is built per attempt, so no instance is shared between calls.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}

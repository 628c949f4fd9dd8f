package com.zalritia.xiaocaomei.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server's times are milliseconds since the epoch, handed over as decimal text.
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago: 刚刚 under a minute (or in the future), then whole minutes, hours and days.
     */
    public static String getStandardDate(String time) {
        long ago = System.currentTimeMillis() - Long.parseLong(time);
        if (ago >= DAY) {
            return ago / DAY + "天前";
        } else if (ago >= HOUR) {
            return ago / HOUR + "小时前";
        } else if (ago >= MINUTE) {
            return ago / MINUTE + "分钟前";
        }
        return "刚刚";
    }

    /**
     * The date, e.g. 2017-03-08.
     */
    public static String getStrTime(String time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * Month, day and time of day, e.g. 03-08 14:05.
     */
    public static String getStrMonthTime(String time) {
        return format("MM-dd HH:mm", time);
    }

    /**
     * Date and time of day, e.g. 2017-03-08 14:05.
     */
    public static String getTime(String time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    private static String format(String pattern, String time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(time)));
    }
}

/*
 * Checks DateUtils' relative "time ago" labels against the live clock, and its three absolute
 * formats on one fixed instant. The JVM default time zone is held at UTC around each test.
 */
package com.zalritia.xiaocaomei.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

public class DateUtilsTest {
    private static final long MINUTE = 60 * 1000L;
    private TimeZone zone;

    @Before
    public void utc() {
        // Saved so that restore() can put it back. setDefault changes the whole JVM and would
        // otherwise leave UTC in place for later tests.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    private static String ago(long millis) {
        // Passes now minus millis as decimal epoch milliseconds, so a negative argument means a
        // time in the future.
        return DateUtils.getStandardDate("" + (System.currentTimeMillis() - millis));
    }

    @Test
    public void standardDateCountsWholeMinutesHoursAndDaysAgo() {
        assertEquals("刚刚", ago(30 * 1000L));
        assertEquals("刚刚", ago(-5 * MINUTE));
        // The extra or missing second puts each gap just past or just short of a unit boundary;
        // for example, 3 h + 1 s still reads 3小时前.
        assertEquals("1分钟前", ago(MINUTE + 1000));
        assertEquals("59分钟前", ago(60 * MINUTE - 1000));
        assertEquals("3小时前", ago(3 * 60 * MINUTE + 1000));
        assertEquals("2天前", ago(2 * 24 * 60 * MINUTE + 1000));
    }

    @Test
    public void timesAreMillisecondsSinceTheEpoch() {
        String t = "" + 1488981900000L; // 2017-03-08 14:05 UTC
        assertEquals("2017-03-08", DateUtils.getStrTime(t));
        assertEquals("03-08 14:05", DateUtils.getStrMonthTime(t));
        assertEquals("2017-03-08 14:05", DateUtils.getTime(t));
    }
}

package com.rallemex.shoppingguide.util.common;

import java.util.Calendar;

/** Month and day of the month of a time in milliseconds, in the device's zone. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String getMonth(long timeMillis) {
        // Calendar counts months from 0, so January gives "1".
        return String.valueOf(field(timeMillis, Calendar.MONTH) + 1);
    }

    public static String getDay(long timeMillis) {
        return String.valueOf(field(timeMillis, Calendar.DAY_OF_MONTH));
    }

    private static int field(long timeMillis, int field) {
        // A new calendar is made on each call, in the default zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(field);
    }
}

package com.rallemex.shoppingguide.util;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** The current Unix time in seconds. */
    public static long currentTimeSeconds() {
        // Integer division drops the milliseconds: 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000;
    }
}

package com.rallemex.shoppingguide.util.common;

import java.math.BigDecimal;

/** Number parsing and display for prices, counts and timers. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The number a text holds, or 0 when it holds none. */
    public static double toDouble(String text) {
        try {
            // Null, or text that isn't a number, is caught and gives 0.
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A price without trailing zeros: "19.90" shows as 19.9, "20.00" as 20. */
    public static String formatPrice(String price) {
        // A BigDecimal made from a double carries its binary error, and rounding half-up to 2
        // places removes it before the zeros are stripped.
        return new BigDecimal(toDouble(price)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static double ceil(double value) {
        return Math.ceil(value);
    }

    /** At least two digits: 7 shows as 07. */
    public static String formatNumber(long number) {
        // Negative numbers are left as they are: -3 shows as -3.
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }
}

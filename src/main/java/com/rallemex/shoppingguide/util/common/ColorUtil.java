package com.rallemex.shoppingguide.util.common;

import android.graphics.Color;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour a text such as "#FF4A4A" names, or 0 when it names none. */
    public static int parseColor(String color) {
        try {
            // Null or an unknown name throws inside and yields 0, which is transparent black.
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package com.lordatix.lib_base.util;

import android.content.Context;

/** Sizes in pixels for a context's display. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

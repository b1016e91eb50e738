package com.rallemex.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.lordatix.lib_base.util.DimenUtil;

public final class ScrollTitleHelper {
    private static final int FADE_DISTANCE_DP = 100;

    private ScrollTitleHelper() {
    }

    /** Fades the title bar in as the page scrolls down over the first 100dp. */
    public static void updateOnScroll(Context context, int t, int oldt, View titleBar) {
        float distance = DimenUtil.dpToPx(context, FADE_DISTANCE_DP);
        // Example: if 100dp is 300px, a scroll of 150px gives alpha 0.5, and 300px or more stays
        // fully opaque.
        titleBar.setAlpha(Math.max(0f, Math.min(1f, t / distance)));
    }
}

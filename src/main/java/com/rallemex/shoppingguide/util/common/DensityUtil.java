/*
 * Each method reads the application context from BaseApplication, so its results follow that
 * context's display and resources.
 */
package com.rallemex.shoppingguide.util.common;

import android.content.Context;

import com.lordatix.lib_base.BaseApplication;
import com.lordatix.lib_base.util.DimenUtil;

/** Sizes in pixels for the app's display, without a context at hand. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * The double is narrowed to float before the conversion.
     */
    public static int dpToPx(double dp) {
        return DimenUtil.dpToPx(BaseApplication.getContext(), (float) dp);
    }

    public static int getScreenWidth() {
        return DimenUtil.getScreenWidth(BaseApplication.getContext());
    }

    public static int getStatusBarHeight() {
        Context context = BaseApplication.getContext();
        // Looks up the status bar height among the platform's own dimension resources; when no
        // such id is found, 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

package com.rallemex.shoppingguide.util.statusbar;

import android.app.Activity;
import android.view.View;

import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.statusbar.util.StatusBarUtil;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /**
     * Lets the window draw under a transparent status bar and moves the given top view below it
     * by the bar's height; darkIcons asks for dark status-bar icons, for light pages.
     */
    public static void adaptStatusBar(Activity activity, View topView, boolean darkIcons) {
        StatusBarUtil.setTransparentForWindow(activity);
        if (darkIcons) {
            View decor = activity.getWindow().getDecorView();
            // OR keeps the flags already set. The light flag takes effect only from Android 6.0
            // (API 23).
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Adds to the existing padding, so calling this twice on one view pads it twice.
        topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + DensityUtil.getStatusBarHeight(),
                topView.getPaddingRight(), topView.getPaddingBottom());
    }
}

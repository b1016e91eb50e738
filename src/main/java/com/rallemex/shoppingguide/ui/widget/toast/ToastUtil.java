/*
 * Shows a short toast through the application context, so callers need no activity or view at
 * hand.
 */
package com.rallemex.shoppingguide.ui.widget.toast;

import android.widget.Toast;

import com.lordatix.lib_base.BaseApplication;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

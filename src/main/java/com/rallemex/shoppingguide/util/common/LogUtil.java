package com.rallemex.shoppingguide.util.common;

import android.util.Log;

import com.lordatix.lib_base.config.DebugConfig;

/** The app's debug log; errors are always written, the rest only in debug builds. */
public final class LogUtil {
    private static final String TAG = "ShoppingGuide";

    private LogUtil() {
    }

    /**
     * Same as debug: written only in debug builds.
     */
    public static void log(String message) {
        debug(message);
    }

    public static void debug(String message) {
        if (DebugConfig.IS_DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        if (DebugConfig.IS_DEBUG) {
            Log.i(TAG, message);
        }
    }

    public static void error(String message) {
        // Not gated by IS_DEBUG, so errors reach release logs too.
        Log.e(TAG, message);
    }
}

/*
 * Reads the installed version name and keeps the login token in the "user" preferences file, which
 * UserStore shares; logout clears that token and then the local user rows.
 */
package com.lordatix.lib_base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lordatix.lib_base.entity.user.UserInfoBiz;

/** The app's version and the login token (tuser id) the backend gave. */
public final class AppUtil {
    public static final String PREFS_USER = "user";
    public static final String KEY_TUSER_ID = "tuser_id";

    private AppUtil() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package lookup fails, so callers such as the
            // request signer still get a value.
            return "";
        }
    }

    public static String getTuserId(Context context) {
        // Returns empty when no token was saved, and logout writes empty, so a logged-out device
        // reads the same as one that never logged in.
        return context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE).getString(KEY_TUSER_ID, "");
    }

    public static void saveTuserId(Context context, String tuserId) {
        context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE).edit().putString(KEY_TUSER_ID, tuserId).apply();
    }

    /** Forgets the logged-in user: the token and the user row. */
    public static void onLogout(Activity activity) {
        saveTuserId(activity, "");
        new UserInfoBiz().deleteAllUserInfo();
    }
}

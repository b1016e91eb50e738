/*
 * Reads and writes the user's fields in the same "user" preferences file as AppUtil, using
 * BaseApplication's context. That context must be set before any call.
 */
package com.rallemex.shoppingguide.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordatix.lib_base.BaseApplication;
import com.lordatix.lib_base.util.AppUtil;

/** The logged-in user's id, token, sign-in type and authorization, kept on the device. */
public final class UserStore {
    private UserStore() {
    }

    private static SharedPreferences prefs() {
        // Uses the file named by AppUtil.PREFS_USER, so the token that logout clears lives beside
        // these fields.
        return BaseApplication.getContext().getSharedPreferences(AppUtil.PREFS_USER, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return prefs().getString("user_id", "");
    }

    public static void setUserId(String userId) {
        prefs().edit().putString("user_id", userId).apply();
    }

    public static void setTuserId(String tuserId) {
        // Stores the token through AppUtil, so RequestSigner reads it back as the tuserid
        // parameter.
        AppUtil.saveTuserId(BaseApplication.getContext(), tuserId);
    }

    public static void setAuthsType(String authsType) {
        prefs().edit().putString("auths_type", authsType).apply();
    }

    public static void setAuthorized(int authorized) {
        prefs().edit().putInt("is_authorized", authorized).apply();
    }
}

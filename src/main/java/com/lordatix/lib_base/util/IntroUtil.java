/*
 * Stores the intro state as one Gson JSON string in the "intro" preferences and reads it back into
 * a NewIntroControlBean.
 */
package com.lordatix.lib_base.util;

import android.content.Context;

import com.google.gson.Gson;
import com.lordatix.lib_base.entity.NewIntroControlBean;

/** Keeps the new-user intro's state; an empty state when none is stored. */
public final class IntroUtil {
    private static final String PREFS = "intro";
    private static final String KEY = "intro_control";

    private IntroUtil() {
    }

    public static NewIntroControlBean readIntroControl(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        // Returns a fresh bean with both versions null when nothing is stored yet, so callers
        // never handle a missing state.
        return json == null ? new NewIntroControlBean() : new Gson().fromJson(json, NewIntroControlBean.class);
    }

    public static void saveIntroControl(Context context, NewIntroControlBean bean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(bean)).apply();
    }
}

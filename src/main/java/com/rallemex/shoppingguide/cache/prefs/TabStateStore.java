package com.rallemex.shoppingguide.cache.prefs;

import android.content.Context;

import com.lordatix.lib_base.BaseApplication;

/** The tab or sub-page last opened from a push; "-1" for none. */
public final class TabStateStore {
    private TabStateStore() {
    }

    public static void save(String tab) {
        // Needs BaseApplication.onCreate to have run, or getContext is null.
        BaseApplication.getContext().getSharedPreferences("tab_state", Context.MODE_PRIVATE).edit().putString("tab", tab).apply();
    }
}

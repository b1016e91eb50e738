/*
 * Answers two questions from stored or packaged data: whether UserStore holds a user id, and which
 * push credentials the app's manifest meta-data carries.
 */
package com.rallemex.shoppingguide.util.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.lordatix.lib_base.BaseApplication;
import com.lordatix.lib_base.entity.GetuiMetaData;
import com.rallemex.shoppingguide.cache.prefs.UserStore;

public final class UserUtil {
    private UserUtil() {
    }

    /**
     * The context is not used; an empty or missing stored id means logged out.
     */
    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(UserStore.getUserId());
    }

    /** The push service's credentials from the manifest's PUSH_APPID, PUSH_APPKEY and PUSH_APPSECRET. */
    public static GetuiMetaData getGetuiMetaData() {
        Context context = BaseApplication.getContext();
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("UserUtil--getGetuiMetaData--" + e);
        }
        // Falling back to an empty bundle makes each absent key come back as null instead of
        // failing.
        if (meta == null) {
            meta = new Bundle();
        }
        return new GetuiMetaData(meta.getString("PUSH_APPID"), meta.getString("PUSH_APPKEY"), meta.getString("PUSH_APPSECRET"));
    }
}

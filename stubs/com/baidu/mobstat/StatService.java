/*
 * Stand-in for Baidu's StatService (its service can't be had): the app key comes from the
 * manifest's BaiduMobAd_STAT_ID meta-data; sessions, pages and events are written to the log.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

public final class StatService {
    private static final String TAG = "StatService";
    private static boolean debugOn;

    private StatService() {
    }

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("BaiduMobAd_STAT_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getTestDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void start(Context context) {
        log("session start, key " + getAppKey(context));
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    public static void onPageStart(Context context, String pageName) {
        log("page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        log("page end " + pageName);
    }

    /**
     * This only writes to the debug log, and only after setDebugOn(true); nothing is sent to
     * Baidu's statistics service, as the library does.
     */
    private static void log(String message) {
        if (debugOn) {
            Log.d(TAG, message);
        }
    }
}

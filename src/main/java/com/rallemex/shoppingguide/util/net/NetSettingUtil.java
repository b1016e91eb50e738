/*
 * Opens the system's wireless settings screen from any kind of context.
 */
package com.rallemex.shoppingguide.util.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class NetSettingUtil {
    private NetSettingUtil() {
    }

    /** Opens the system's network settings. */
    public static void openNetSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs the new-task flag, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

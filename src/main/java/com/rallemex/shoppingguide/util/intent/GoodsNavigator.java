/*
 * Builds the intent for GoodsDetailActivity with the goods bean and an optional tracking event as
 * extras, and starts it from the given activity.
 */
package com.rallemex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Intent;

import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;

/** Opens the goods detail screen for the goods a bean carries. */
public final class GoodsNavigator {
    /**
     * Key under which the detail screen finds the tracking event; its value may be null.
     */
    public static final String EXTRA_FROM_STAT = "intent_from_stat";

    private GoodsNavigator() {
    }

    public static void openGoodsDetail(Activity activity, IntentGoodsDetailBean goods) {
        // Passes no tracking event.
        openGoodsDetail(activity, goods, null);
    }

    /** The same, with the event that led there. */
    public static void openGoodsDetail(Activity activity, IntentGoodsDetailBean goods, TrackEventBuilder fromStat) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.EXTRA_GOODS, goods);
        // Put even when null, so this key is present in the extras on every call.
        intent.putExtra(EXTRA_FROM_STAT, fromStat);
        activity.startActivity(intent);
    }
}

package com.rallemex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Intent;

import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;

/** Opens the goods detail screen for the goods a bean carries. */
public final class GoodsNavigator {
    private GoodsNavigator() {
    }

    public static void openGoodsDetail(Activity activity, IntentGoodsDetailBean goods) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.EXTRA_GOODS, goods);
        activity.startActivity(intent);
    }
}

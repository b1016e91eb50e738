/*
 * Starts GoodsSearchNewActivity with the caller's origin, tracking parameters and hot word as
 * extras, under the keys declared here.
 */
package com.rallemex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Intent;

import com.rallemex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.rallemex.shoppingguide.page.search.GoodsSearchNewActivity;

/** Opens the search page, telling it where it was opened from and the default hot word. */
public final class SearchNavigator {
    /**
     * The keys are public so the search page can read back what startSearch puts.
     */
    public static final String EXTRA_FROM = "intent_search_from";
    public static final String EXTRA_TRACK = "intent_search_track";
    public static final String EXTRA_HOT_WORD = "intent_search_hot_word";

    private SearchNavigator() {
    }

    /**
     * Any argument may be null; its extra is then still put under its key, with a null value.
     */
    public static void startSearch(Activity activity, String from, String trackParams, Goods_Search_Hot_New hotWord) {
        Intent intent = new Intent(activity, GoodsSearchNewActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_TRACK, trackParams);
        intent.putExtra(EXTRA_HOT_WORD, hotWord);
        activity.startActivity(intent);
    }
}

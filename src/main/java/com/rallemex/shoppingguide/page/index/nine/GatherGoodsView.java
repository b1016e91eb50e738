/*
 * What the collection goods page exposes to GatherGoodsPresenterImpl: its list, refresh layout,
 * float button parts, and error and loading views.
 */
package com.rallemex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface GatherGoodsView {
    Activity getViewActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getGoodsRecycler();

    /**
     * These four float button views are passed together to FloatCounter.attach.
     */
    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTop();

    LinearLayout getErrorReloadView();

    Button getErrorReloadButton();

    LinearLayout getLoadingView();

    TextView getLoadingMessage();
}

/*
 * Views and data a home category column exposes to the code that fills it: the goods grid with its
 * grid layout manager and pull-to-refresh, the sort bar, the float ad and float button with
 * current and total counters and back-to-top part, and the loading and error views, plus the
 * column's id and stat key.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** A category column of the home tab: its goods list with headers, sort bar and float button. */
public interface HomeCategoryView {
    Activity getCurrentActivity();

    BetterRecyclerView getRecyclerGoodsList();

    String getCategoryId();

    String getStatKey();

    View getSnapTopLine();

    View getSnapBottomLine();

    SwipeToLoadLayout getSwipeToLoadLayout();

    GridLayoutManager getLayoutManager();

    LinearLayout getFloatAdBase();

    RelativeLayout getFloatBtnBase();

    LinearLayout getFloatNumBase();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatToTopBase();

    GoodsListOrderByView getOrderView();

    Button getErrorReloadButton();

    LinearLayout getNetErrorLayout();

    LinearLayout getLoadingLayout();
}

/*
 * Views and data one rush-buy round page hands to its list presenter: the goods list,
 * pull-to-refresh, empty, loading and error views, the float button parts and the app bar, with
 * the round it shows and its host activity.
 */
package com.rallemex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.model.RushBuyRoundBean;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexDdqListView {
    BetterRecyclerView getRecyclerGoodsList();

    /**
     * IndexDdqListPresenterImpl sends this round's round_type as the round_hour parameter.
     */
    RushBuyRoundBean getRoundBean();

    String getTitleText();

    String getSubtitleText();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyBaseLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    LinearLayout getFloatToTopLayout();

    CoordinatorLayout getCoordinatorLayout();

    /**
     * Expanded again when the float button is tapped.
     */
    AppBarLayout getAppBarLayout();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearLoading();

    Button getBtnErrorReload();

    Activity getHostActivity();
}

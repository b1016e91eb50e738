/*
 * Gives a rank tab's presenter every view it drives: the loading, empty and error layouts with the
 * retry button, the list with its swipe layout and layout manager, and the float button's parts.
 * It also supplies the tab's id, name and key. SnapUpListPresenterImpl sends getPageId as the cid
 * of rank/list.
 */
package com.rallemex.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** One tab of the snap-up rank page; the float button's views belong to the activity. */
public interface ISnapUpListView {
    TextView getFloatNumCurrent();

    LinearLayout getLoadingLayout();

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageId();

    String getPageName();

    String getPageKey();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatNumTotal();

    LinearLayout getToTopLayout();

    LinearLayout getErrorLayout();

    Button getErrorButton();
}

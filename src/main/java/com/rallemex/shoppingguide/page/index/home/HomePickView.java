/*
 * Views the home pick page exposes to its presenter: the module list, its staggered layout manager
 * and pull-to-refresh, the float button parts, the find and picked title tabs with their
 * indicators, the tab bar, backgrounds and fixed bases around the list, and whether the category
 * panel is open.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** The home pick page: its module list and the parts of the home tab around it. */
public interface HomePickView {
    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatToTopBase();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindTitleIndicator();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedTitleIndicator();

    /**
     * Staggered, matching HomePickAdapter, whose module rows set full span through
     * StaggeredGridLayoutManager.LayoutParams.
     */
    StaggeredGridLayoutManager getLayoutManager();

    Activity getHostActivity();

    LinearLayout getTabBar();

    View getAllBacBanner();

    View getAllBacNor();

    View getPickFixationBase1();

    View getPickFixationBase2();

    View getPickBackground();

    View getListView();

    View getSnapTopLine();

    View getSnapBottomLine();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    boolean isCategoryOpen();

    LinearLayout getFloatAdBase();

    RelativeLayout getFloatBtnBase();

    LinearLayout getFloatNumBase();
}

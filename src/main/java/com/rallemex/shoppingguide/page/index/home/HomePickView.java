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
    TextView getIndexFindTextView();

    TextView getIndexPickedTextView();

    LinearLayout getIndexTabBar();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindTitleIndicator();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedTitleIndicator();

    StaggeredGridLayoutManager getLayoutManager();

    Activity getHostActivity();

    LinearLayout getTabBar();

    View getIndexTopView();

    View getIndexBottomView();

    View getIndexMaskView();

    View getIndexShadowView();

    View getPickBackground();

    View getListView();

    View getIndexHeaderView();

    View getIndexFooterView();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    boolean isIndexTabSelected();

    LinearLayout getIndexTabLayout();

    RelativeLayout getIndexContentLayout();

    LinearLayout getIndexBannerLayout();
}

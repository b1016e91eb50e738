/*
 * What the 9.9 tab exposes to IndexNinePresenter: the collection strip, the tab strip with its
 * pager, the refresh layout, and the loading and error views.
 */
package com.rallemex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexNineView {
    /**
     * The manager that the goods pages' FragmentPagerAdapter adds its fragments to.
     */
    FragmentManager getChildManager();

    Activity getViewActivity();

    /**
     * Gets a horizontal layout manager and the collection entries once the config loads.
     */
    RecyclerView getNavigationRecycler();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    FrameLayout getIndicatorBase();

    LinearLayout getLoadingView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AppBarLayout getAppBarLayout();

    LinearLayout getErrorReloadView();

    Button getErrorReloadButton();
}

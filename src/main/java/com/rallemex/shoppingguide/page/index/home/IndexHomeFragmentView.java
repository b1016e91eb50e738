package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.MyGridView;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The older home page (IndexHomeFragment): its search bar, column pager and tabs, float panel grid, float ad and error view. */
public interface IndexHomeFragmentView {
    /**
     * These make up the float panel: its close button and its grid of tabs.
     */
    LinearLayout getFloatCloseLayout();

    View getCutLineView();

    MyGridView getGridTabs();

    /**
     * The float ad, as a layout and its image.
     */
    LinearLayout getFloatLayout();

    ImageView getFloatImageView();

    TextView getSearchDescView();

    Activity getHostActivity();

    Fragment getHostFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    /**
     * The failure view of the home page.
     */
    LinearLayout getErrorReloadLayout();
}

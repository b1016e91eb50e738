/*
 * Views the home tab exposes to its presenter: the search hint text, a placeholder view and the
 * message dot, the strategy panel and button, the column pager with its tabs, the error view, the
 * sign-in container with its signed and unsigned bases, the category grid, the float ad with its
 * image and close button, and the host activity and fragment.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.MyGridView;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The home tab: its search bar, sign-in and message buttons, column pager and tabs, category pop and float ad. */
public interface IndexHomeView {
    TextView getSearchRecommendView();

    View getPlaceholderView();

    View getMsgPointView();

    LinearLayout getStrategyPanel();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadBase();

    LinearLayout getFloatCloseBtn();

    RelativeLayout getSignContainer();

    LinearLayout getNotSignBase();

    LinearLayout getSignBase();

    LinearLayout getStrategyBtn();

    Activity getHostActivity();

    Fragment getHostFragment();

    MyGridView getCategoryGrid();

    LinearLayout getFloatBase();

    SuperDraweeView getFloatImageView();
}

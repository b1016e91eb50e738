/*
 * Hands SnapUpNewPresenterImpl the host activity, whose support fragment manager backs the pager
 * adapter. It also provides the error layout with its retry button, and the pager and tab layout
 * that the presenter links together.
 */
package com.rallemex.shoppingguide.page.rank;

import android.widget.Button;
import android.widget.LinearLayout;

import com.rallemex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface ISnapUpNewView {
    BaseFgActivity getActivity();

    LinearLayout getErrorLayout();

    Button getErrorButton();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}

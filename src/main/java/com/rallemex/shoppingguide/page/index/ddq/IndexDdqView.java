/*
 * Views the rush-buy tab's presenter fills: the round indicator, the round pager and the fragment
 * manager its pages use, and the loading and error views.
 */
package com.rallemex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqView {
    LinearLayout getLinearLoading();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    Activity getHostActivity();

    FragmentManager getPageFragmentManager();

    RelativeLayout getTabBacLayout();

    RecyclerIndicatorView getRecIndicator();

    /**
     * Its id may be replaced by a generated one.
     */
    HackyViewPager getViewPager();
}

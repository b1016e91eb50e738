/*
 * Exposes the brand detail screen's activity and widgets so BrandDetailPresenterImpl can drive
 * them: it fades the title bar, toggles the error and loading layouts, stops the swipe refresh and
 * fills the recycler view.
 */
package com.rallemex.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface BrandDetailView {
    BaseActivity getActivity();

    LinearLayout getTitleBar();

    LinearLayout getErrorLayout();

    Button getErrorButton();

    LinearLayout getLoadingLayout();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
}

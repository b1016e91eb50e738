/*
 * Gives BrandListPresenterImpl a category page's widgets and identity. getPageId becomes the "cid"
 * of the brand list request, the main recycler gets the brand rows and the background recycler
 * gets the horizontal logo strip, while the swipe, loading and error layouts show the load state.
 */
package com.rallemex.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** One brand category page. */
public interface BrandListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageId();

    String getPageName();

    String getStatPageName();

    ImageView getBackgroundImage();

    RecyclerView getBackgroundRecycler();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorButton();

    String getPageUrl();
}

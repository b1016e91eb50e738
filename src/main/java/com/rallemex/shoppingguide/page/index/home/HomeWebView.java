/*
 * Views and the page address a home web column hands to the code that loads it: the web view under
 * pull-to-refresh, and the loading, error and retry views.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.page.index.home.view.ExtendedWebView;

/** A web column of the home tab. */
public interface HomeWebView {
    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    ExtendedWebView getWebView();

    String getPageUrl();

    LinearLayout getLoadingView();

    LinearLayout getErrorLayout();

    Button getRetryButton();
}

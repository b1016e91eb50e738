/*
 * Plugs a home web column into BaseWebPresenter. The overridden hooks give the base class this
 * column's activity, web view, error layout, retry button and page address, all taken from the
 * view. ColumnPresenter's init and loadData map to initWebView and loadPage.
 */
package com.rallemex.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallemex.shoppingguide.page.index.home.HomeWebView;
import com.rallemex.shoppingguide.page.web.presenter.BaseWebPresenter;

import im.delight.android.webview.AdvancedWebView;

/** A web column: the web pages' setup on its page, the loading view while it loads, the error view when it fails. */
public class HomeWebPresenter extends BaseWebPresenter implements ColumnPresenter {
    private final HomeWebView view;

    public HomeWebPresenter(HomeWebView view) {
        this.view = view;
    }

    @Override
    protected Activity activity() {
        return view.getHostActivity();
    }

    @Override
    protected AdvancedWebView webView() {
        return view.getWebView();
    }

    @Override
    protected LinearLayout errorLayout() {
        return view.getErrorLayout();
    }

    @Override
    protected Button errorButton() {
        return view.getRetryButton();
    }

    @Override
    protected String address() {
        return view.getPageUrl();
    }

    @Override
    protected void onLoading(boolean loading) {
        view.getLoadingView().setVisibility(loading ? View.VISIBLE : View.GONE);
        // The swipe indicator stops only when loading ends, so a reload started by a pull keeps
        // spinning until the base class reports that loading is over.
        if (!loading) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }

    @Override
    public void init() {
        initWebView();
    }

    @Override
    public void loadData() {
        loadPage();
    }
}

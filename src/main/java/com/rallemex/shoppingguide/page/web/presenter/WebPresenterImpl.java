/*
 * Fills BaseWebPresenter's hooks from a WebActivityView. Start and end of loading toggle the
 * progress bar, progress sets its value, and the title goes to the title view. Failures show the
 * reload layout rather than the base error layout.
 */
package com.rallemex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallemex.shoppingguide.page.web.WebActivityView;

import im.delight.android.webview.AdvancedWebView;

/** The in-app browser: a progress bar while loading, the page's title, and the reload view when it fails. */
public class WebPresenterImpl extends BaseWebPresenter {
    private final WebActivityView view;

    public WebPresenterImpl(WebActivityView view) {
        this.view = view;
    }

    @Override
    protected Activity activity() {
        return view.getActivity();
    }

    @Override
    protected String address() {
        // Reads the address as given, with no token added, unlike WebAllPresenterImpl.
        return view.getWebIntent().getStringExtra(EXTRA_ADDRESS);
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
        return view.getErrorButton();
    }

    @Override
    protected void onLoading(boolean loading) {
        view.getProgressBar().setVisibility(loading ? View.VISIBLE : View.GONE);
        // Only a new load hides the reload layout. The base calls onLoading(false) before
        // onFailed, so finishing never hides a failure's layout.
        if (loading) {
            view.getReloadLayout().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onProgress(int progress) {
        // The chrome client reports progress from 0 to 100.
        view.getProgressBar().setProgress(progress);
    }

    @Override
    protected void onTitle(String title) {
        view.getTitleView().setText(title);
    }

    @Override
    protected void onFailed() {
        view.getReloadLayout().setVisibility(View.VISIBLE);
    }
}

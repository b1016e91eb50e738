/*
 * Gives the full-screen page's presenter its activity, its launching intent, the web view, the
 * error layout and button, and the loading overlay with its message view.
 */
package com.rallemex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

public interface WebAllActivityView {
    Activity getActivity();

    Intent getWebIntent();

    AdvancedWebView getWebView();

    LinearLayout getErrorLayout();

    Button getErrorButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessage();
}

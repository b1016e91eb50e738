/*
 * Gives the in-app browser's presenter the host activity, its launching intent and the widgets it
 * drives: the title, progress bar, reload and error layouts, the error button and the web view.
 */
package com.rallemex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

public interface WebActivityView {
    Activity getActivity();

    Intent getWebIntent();

    TextView getTitleView();

    LinearLayout getReloadLayout();

    ImageView getReloadImage();

    ProgressBar getProgressBar();

    AdvancedWebView getWebView();

    LinearLayout getErrorLayout();

    Button getErrorButton();
}

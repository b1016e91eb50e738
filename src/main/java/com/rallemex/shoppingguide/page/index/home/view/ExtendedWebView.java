package com.rallemex.shoppingguide.page.index.home.view;

import android.content.Context;
import android.util.AttributeSet;

import im.delight.android.webview.AdvancedWebView;

/** The web view of the home tab's web columns. */
public class ExtendedWebView extends AdvancedWebView {
    /**
     * These constructors only pass through. The AttributeSet one is what layout inflation calls.
     */
    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

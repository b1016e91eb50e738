/*
 * Sets up a web view and loads an address, turning the view's callbacks into hooks that subclasses
 * fill in. Subclasses supply the widgets and the address through the abstract getters, and each
 * getter is called again every time it is needed. If loadPage runs before initWebView, the page
 * loads with neither client set, so no hook fires and the error button does nothing.
 */
package com.rallemex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallemex.shoppingguide.util.jsbridge.JSBridge;
import com.rallemex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.rallemex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.rallemex.shoppingguide.util.web.UserAgentUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * What the web pages share: the web view set up with scripts, the app's user agent and the
 * "bridge"; the address (the pages' intent_webview_address extra; none shows the error view,
 * whose button loads again); the page's progress, title and failure passed to the hooks.
 */
public abstract class BaseWebPresenter implements WebPresenter {
    /**
     * Key of the intent extra that holds the address; both subclasses read it in address().
     */
    public static final String EXTRA_ADDRESS = "intent_webview_address";

    protected abstract Activity activity();

    protected abstract AdvancedWebView webView();

    protected abstract LinearLayout errorLayout();

    protected abstract Button errorButton();

    /**
     * Gets true when a page starts, and false when it finishes or its main frame fails.
     */
    protected abstract void onLoading(boolean loading);

    protected void onProgress(int progress) {
    }

    protected void onTitle(String title) {
    }

    /**
     * This is the default failure view; WebPresenterImpl overrides it to show its reload layout
     * instead.
     */
    protected void onFailed() {
        errorLayout().setVisibility(View.VISIBLE);
    }

    /** The address to load. */
    protected abstract String address();

    @Override
    public void initWebView() {
        WebSettings settings = webView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Replaces the view's default agent string with what UserAgentUtil builds from it.
        settings.setUserAgentString(UserAgentUtil.getUserAgent(settings.getUserAgentString()));
        JSBridge.register(activity(), "bridge", BridgeImpl.class);
        webView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onLoading(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures count, so a failed image or script inside a page that
                // loaded leaves the page in view.
                if (request.isForMainFrame()) {
                    onLoading(false);
                    onFailed();
                }
            }
        });
        webView().setWebChromeClient(new JSBridgeWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                onTitle(title);
            }
        });
        // Retrying goes through loadPage, so address() is read again; in WebAllPresenterImpl this
        // picks up a token stored since the last try.
        errorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
    }

    @Override
    public void loadPage() {
        String address = address();
        // A null or empty address shows the error view and loads nothing, so the web view keeps
        // whatever it showed before.
        if (TextUtils.isEmpty(address)) {
            errorLayout().setVisibility(View.VISIBLE);
            return;
        }
        // Hides the error view left by an earlier failure or missing address before loading.
        errorLayout().setVisibility(View.GONE);
        webView().loadUrl(address);
    }

    @Override
    public void refreshPage() {
        // Reloads the current page without reading address() again; WebAllPresenterImpl overrides
        // this.
        webView().reload();
    }
}

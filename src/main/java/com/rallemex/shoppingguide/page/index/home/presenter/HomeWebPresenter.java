package com.rallemex.shoppingguide.page.index.home.presenter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallemex.shoppingguide.page.index.home.HomeWebView;
import com.rallemex.shoppingguide.util.jsbridge.JSBridge;
import com.rallemex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.rallemex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.rallemex.shoppingguide.util.web.UserAgentUtil;

/** A web column: its page with scripts and the bridge, the loading view while it loads, the error view when it fails. */
public class HomeWebPresenter implements ColumnPresenter {
    private final HomeWebView view;

    public HomeWebPresenter(HomeWebView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getWebView().getSettings().setJavaScriptEnabled(true);
        view.getWebView().getSettings().setUserAgentString(UserAgentUtil.getUserAgent(view.getWebView().getSettings().getUserAgentString()));
        JSBridge.register(view.getHostActivity(), "bridge", BridgeImpl.class);
        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient());
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                view.getLoadingView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                view.getLoadingView().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                }
            }
        });
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        view.getErrorLayout().setVisibility(View.GONE);
        view.getWebView().loadUrl(view.getPageUrl());
    }
}

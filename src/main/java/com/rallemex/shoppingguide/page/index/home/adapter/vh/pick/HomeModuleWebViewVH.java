/*
 * Shows one home-page module as HTML inside a RecyclerView row. bindData parses the module's JSON
 * string with Gson into an MWebData. updateWebLayout then scales the module's declared width and
 * height to the screen width, sizes both the outer LinearLayout and the web view to that height,
 * and passes the HTML to loadData. loadData configures the web view (custom user agent, JavaScript
 * on, zoom off), registers a JS bridge under the name "bridge", installs its clients and loads the
 * HTML. The screen width is read once in the constructor and reused on every bind.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MWebData;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.web.UserAgentUtil;
import com.rallemex.shoppingguide.util.jsbridge.JSBridge;
import com.rallemex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.rallemex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import im.delight.android.webview.AdvancedWebView;

public final class HomeModuleWebViewVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;
    private HomePickData pickData;
    private String moduleTitle;
    /**
     * Raw JSON taken from the pick data on each bind, parsed into webData.
     */
    private String moduleDataJson;
    /**
     * Parsed module settings (size and HTML) that updateWebLayout reads; it is replaced on every
     * bind.
     */
    private MWebData webData;
    @Bind(R.id.linear_index_home_modules_web_view_base)
    LinearLayout linear_index_home_modules_web_view_base;
    @Bind(R.id.web_index_home_modules_web_view)
    AdvancedWebView web_index_home_modules_web_view;

    private WebSettings webSettings;

    /**
     * Read once when the holder is built, so every later height calculation uses this value.
     */
    int screenWidth;

    public HomeModuleWebViewVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();

        screenWidth = DensityUtil.getScreenWidth();
    }

    // 设置宽高
    private void updateWebLayout() {
        // When webData is null nothing is resized or loaded, so the row keeps whatever size and
        // page it had from an earlier bind.
        if (webData != null) {
            int moduleWidth = webData.getWidth();
            int moduleHeight = webData.getHeight();
            /*--计算真实高度--*/
            int realHeight = (int) Math.round((double) (screenWidth / (moduleWidth * 1.0f)) * moduleHeight + 0.5);

            LogUtil.log("HomeModuleWebViewVH--setWebInfo--moduleWidth-->" + moduleWidth);
            LogUtil.log("HomeModuleWebViewVH--setWebInfo--moduleHeight-->" + moduleHeight);
            // The height computed above is screenWidth / moduleWidth * moduleHeight, plus 0.5,
            // then rounded. For example, screenWidth 1080 with a 750 x 300 module gives 1080 / 750
            // = 1.44, and 1.44 * 300 = 432, plus 0.5 = 432.5, which rounds to 433. A moduleHeight
            // of 0 switches to WRAP_CONTENT, so the page sets its own height.
            if (moduleHeight == 0) {
                realHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
            }

            // The outer container and the web view both get full width and the same height, so the
            // row matches the scaled module. The casts require both views to sit in a LinearLayout
            // parent.
            LinearLayout.LayoutParams baseParams = (LinearLayout.LayoutParams) linear_index_home_modules_web_view_base.getLayoutParams();
            baseParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            baseParams.height = realHeight;
            linear_index_home_modules_web_view_base.setLayoutParams(baseParams);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) web_index_home_modules_web_view.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = realHeight;
            web_index_home_modules_web_view.setLayoutParams(layoutParams);
            
            // A transparent page lets the row background show through.
            web_index_home_modules_web_view.setBackgroundColor(Color.TRANSPARENT);

            // The HTML is loaded again on every bind, even when the row shows the same module as
            // before.
            loadData(webData.getWebHtml());
        }
    }

    /**
     * Every call reapplies the settings, replaces both clients and repeats the bridge registration
     * on the same web view.
     */
    private void loadData(String htmlData) {
        LogUtil.log("HomeModuleWebViewVH--loadData--htmlData-->" + htmlData);
        webSettings = web_index_home_modules_web_view.getSettings();
        // The new user agent is built from the web view's current one, so it depends on what an
        // earlier call already set.
        webSettings.setUserAgentString(UserAgentUtil.getUserAgent(webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(false);
        // With focus off, the web view does not take focus away from the surrounding list.
        web_index_home_modules_web_view.setFocusable(false);

        // The same name and class are registered again on every load.
        JSBridge.register(activity, "bridge", BridgeImpl.class);

        web_index_home_modules_web_view.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning true keeps the web view from following any link, so the row stays on the
            // HTML passed to loadHtml.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // The bridge's own chrome client is used. Progress updates are ignored, and titles go to
        // the superclass.
        web_index_home_modules_web_view.setWebChromeClient(new JSBridgeWebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });

        web_index_home_modules_web_view.loadHtml(htmlData);
    }

    /**
     * Any exception while reading or parsing is swallowed, and updateWebLayout still runs with
     * whatever webData holds at that point.
     */
    public void bindData(HomePickData pickData, int position) {
        this.pickData = pickData;

        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();

            // webData is reset before parsing, so a fromJson exception leaves an empty MWebData,
            // not the previous row's data. A null JSON string makes Gson return null, which
            // updateWebLayout skips. If pickData itself is null, the exception comes earlier and
            // webData keeps its previous value.
            webData = new MWebData();
            webData = gson.fromJson(moduleDataJson,
                    new TypeToken<MWebData>() {
                    }.getType());
        } catch (Exception e) {
        }

        updateWebLayout();
    }
}

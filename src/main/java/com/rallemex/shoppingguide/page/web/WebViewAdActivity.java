/*
 * Shows an ad web page in an AdvancedWebView with the same close, refresh and reload title bar as
 * the plain web activity. A WebAdPresenterImpl drives it through the WebAdActivityView getters. On
 * top of that, the activity passes its title bar to StatusBarHelper. It also hands the error
 * view's settings link to NetSettingUtil.openNetSetting. The back key walks the page history
 * before leaving, and onDestroy releases the web view.
 */
package com.rallemex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.web.presenter.WebAdPresenter;
import com.rallemex.shoppingguide.page.web.presenter.WebAdPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.statusbar.StatusBarHelper;

import im.delight.android.webview.AdvancedWebView;

public class WebViewAdActivity extends BaseActivity implements View.OnClickListener,
        WebAdActivityView {

    @Bind(R.id.linear_web_close)
    LinearLayout linearWebClose;
    @Bind(R.id.linear_web_refresh)
    LinearLayout linearWebRefresh;
    @Bind(R.id.linear_web_reload)
    LinearLayout linearWebReload;
    @Bind(R.id.image_web_reload)
    ImageView imageWebReload;
    @Bind(R.id.progress_webview_ad)
    ProgressBar progressWebViewAd;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.layout_title)
    LinearLayout layout_title;

    private TextView titleView;
    private AdvancedWebView webView;
    private WebAdPresenter presenter;

    /**
     * From onKeyDown this runs only when canGoBack is true, so on that path it goes back one page
     * and the close branch is not taken.
     */
    private void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closePage();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_ad;
    }

    @Override
    protected void initParams() {
        // Underscore plus the address extra; with no extra the tag is "_null".
        pageTag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initPresenter() {
        presenter = new WebAdPresenterImpl(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_web_title);
        // The web view id here is ad_webview_ad, not the ad_webview used by the plain page, so the
        // two layouts are not interchangeable.
        webView = (AdvancedWebView) findViewById(R.id.ad_webview_ad);
        linearWebClose.setOnClickListener(this);
        linearWebReload.setOnClickListener(this);
        linearWebRefresh.setOnClickListener(this);
        // Both presenter calls need initPresenter to have run first.
        presenter.initWebView();
        presenter.loadPage();
        // Uses the bound layout_title, so ButterKnife binding must already have filled it.
        StatusBarHelper.adaptStatusBar(this, layout_title, false);

        // Only the settings link in the error view gets a listener here.
        initErrorClick();
    }

    @Override
    public Intent getWebIntent() {
        return intent;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public LinearLayout getReloadLayout() {
        return linearWebReload;
    }

    @Override
    public ImageView getReloadImage() {
        return imageWebReload;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    public void initErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity as the context from which the settings screen is opened.
                NetSettingUtil.openNetSetting(WebViewAdActivity.this);
            }
        });
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Without a default branch, ids other than the three title-bar areas match no case and
        // nothing happens.
        switch (view.getId()) {
            case R.id.linear_web_close:
                closePage();
                break;
            case R.id.linear_web_refresh:
                presenter.refreshPage();
                break;
            case R.id.linear_web_reload:
                presenter.loadPage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields, layout_title included, stay null until this line runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is set in initViews, so that method must have run before destruction.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is consumed only when there is page history; otherwise the base class handles the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            handleBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

/*
 * Shows a web page in an AdvancedWebView under a title bar with close, refresh and reload areas,
 * while a WebPresenterImpl does the loading. The activity supplies its layout and setup through
 * BaseActivity hooks. It exposes its intent and views through the WebActivityView getters, which
 * the presenter calls back into. The back key steps through the page history before leaving, and
 * onDestroy releases the web view.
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
import com.rallemex.shoppingguide.page.web.presenter.WebPresenter;
import com.rallemex.shoppingguide.page.web.presenter.WebPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity extends BaseActivity implements View.OnClickListener,
        WebActivityView {

    @Bind(R.id.linear_web_close)
    LinearLayout linearWebClose;
    @Bind(R.id.linear_web_refresh)
    LinearLayout linearWebRefresh;
    @Bind(R.id.linear_web_reload)
    LinearLayout linearWebReload;
    @Bind(R.id.image_web_reload)
    ImageView imageWebReload;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    private TextView titleView;
    private AdvancedWebView webView;
    private WebPresenter presenter;

    /**
     * Goes back one page when the web view has history, else finishes the activity; onKeyDown
     * calls it only when canGoBack is true.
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
        return R.layout.activity_webview;
    }

    @Override
    protected void initParams() {
        // The tag is an underscore plus the address extra; a missing extra gives the string
        // "_null".
        pageTag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initPresenter() {
        presenter = new WebPresenterImpl(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These two views are found by hand rather than bound, so their getters return null until
        // initViews has run.
        titleView = (TextView) findViewById(R.id.tv_web_title);
        webView = (AdvancedWebView) findViewById(R.id.ad_webview);
        linearWebClose.setOnClickListener(this);
        linearWebReload.setOnClickListener(this);
        linearWebRefresh.setOnClickListener(this);
        // Both calls use presenter, so initPresenter has to run before initViews.
        presenter.initWebView();
        presenter.loadPage();
    }

    @Override
    public Intent getWebIntent() {
        // The same launching intent that initParams reads the address from.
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
        return progressShopCar;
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

    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Refresh goes to refreshPage, while reload calls loadPage again; ids other than these
        // three are ignored.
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
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields; they stay null until this line runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is set only in initViews, which must have run before the activity is destroyed.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is consumed only when the web view has history; otherwise the key goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            handleBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

/*
 * Shows a web page in an AdvancedWebView with only a back area, an error view and a loading layout
 * around it. A WebAllPresenterImpl drives it through the WebAllActivityView getters. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so a LoginPoster posted in
 * between refreshes the page on the main thread. The back key walks the page history before
 * leaving. The error view's settings link goes to NetSettingUtil.openNetSetting.
 */
package com.rallemex.shoppingguide.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.web.presenter.WebAllPresenter;
import com.rallemex.shoppingguide.page.web.presenter.WebAllPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.statusbar.StatusBarHelper;
import com.lordatix.lib_base.entity.LoginPoster;

import im.delight.android.webview.AdvancedWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewAllActivity extends BaseActivity implements View.OnClickListener,
        WebAllActivityView {

    @Bind(R.id.web_all)
    AdvancedWebView webviewAll;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;
    @Bind(R.id.rl_webview_all_root)
    RelativeLayout rlWebviewAllRoot;
    private WebAllPresenter presenter;

    /**
     * Goes back one page when there is history, else finishes the activity; from onKeyDown it runs
     * only when canGoBack is true.
     */
    private void handleBack() {
        // 在webView中返回时
        if (webviewAll.canGoBack()) {
            webviewAll.goBack();
        }
        // 结束activity
        else {
            closePage();
        }
    }

    /**
     * Delivered on the main thread, so refreshPage can touch the web view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginPoster poster) {
        // Login events that arrive while presenter is still null are dropped rather than
        // refreshed.
        if (presenter != null) {
            LogUtil.log("LoginPoster---->");
            presenter.refreshPage();
        }
    }

    @Override
    public WebViewAllActivity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_all;
    }

    @Override
    protected void initParams() {
        // Underscore plus the address extra; a missing extra yields "_null".
        pageTag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initPresenter() {
        presenter = new WebAllPresenterImpl(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The only click target; web-view history and the back key are handled in onKeyDown.
        linearLeftBack.setOnClickListener(this);
        // Both presenter calls need initPresenter to have run and the bound webviewAll to be
        // filled.
        presenter.initWebView();
        presenter.loadPage();
        initErrorClick();
        // Passes the web view rather than a title layout, with true where the other web activities
        // pass false.
        StatusBarHelper.adaptStatusBar(this, webviewAll, true);
    }

    @Override
    public Intent getWebIntent() {
        return intent;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewAll;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessage() {
        return tvLoadingMessage;
    }

    public void initErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(WebViewAllActivity.this);
            }
        });
    }

    public void closePage() {
        finish();
    }

    /**
     * Forwards results unchanged to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only linear_left_back is handled; it closes the page even when the web view has history.
        switch (view.getId()) {
            case R.id.linear_left_back:
                closePage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webviewAll comes from the ButterKnife binding in onCreate, so it is set by the time this
        // runs.
        webviewAll.destroy();
        // Unregistering stops LoginPoster delivery to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is consumed only when the page has history; otherwise the base class handles the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewAll.canGoBack()) {
            handleBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public RelativeLayout getRootLayout() {
        return rlWebviewAllRoot;
    }
}

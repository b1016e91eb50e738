/*
 * Fills BaseWebPresenter's hooks from a WebAllActivityView. It shows the loading layout while a
 * page loads and uses the base error view on failure. It has no progress or title hooks, so those
 * callbacks do nothing here.
 */
package com.rallemex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lordatix.lib_base.util.AppUtil;
import com.rallemex.shoppingguide.page.web.WebAllActivityView;

import im.delight.android.webview.AdvancedWebView;

/**
 * The full-screen page: a loading overlay while it loads. The address carries the user's token
 * ("tuserid") when one is stored, so a refresh after login loads the page as that user.
 */
public class WebAllPresenterImpl extends BaseWebPresenter implements WebAllPresenter {
    private final WebAllActivityView view;

    public WebAllPresenterImpl(WebAllActivityView view) {
        this.view = view;
    }

    @Override
    protected Activity activity() {
        return view.getActivity();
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
        // Shown on page start and hidden on finish or main-frame failure, so a failed load never
        // leaves the overlay over the error view.
        view.getLoadingLayout().setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String address() {
        String address = view.getWebIntent().getStringExtra(EXTRA_ADDRESS);
        String token = AppUtil.getTuserId(view.getActivity());
        // With no address it returns that null or empty value, so loadPage shows the error view;
        // with no token the plain address is used.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(token)) {
            return address;
        }
        // The parameter is added to any query already present, and the token is URL-encoded: query
        // "a=1" with token "42" becomes "a=1&tuserid=42".
        return Uri.parse(address).buildUpon().appendQueryParameter("tuserid", token).build().toString();
    }

    @Override
    public void refreshPage() {
        // Builds and loads the address anew, where the base reload would repeat the old address
        // with the old token or none.
        loadPage();
    }
}

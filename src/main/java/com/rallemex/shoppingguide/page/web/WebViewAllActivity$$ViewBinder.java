/*
 * Ties WebViewAllActivity's eight @Bind fields to views in the given source, including the
 * AdvancedWebView itself, and releases them again. Each id is fetched with findRequiredView, which
 * throws with the quoted field name if the view is missing. castView converts the view to the
 * field's type. unbind nulls the same eight fields.
 */
package com.rallemex.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

/**
 * Bounding T by WebViewAllActivity lets bind write the activity's package-private fields directly.
 */
public class WebViewAllActivity$$ViewBinder<T extends WebViewAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here the web view is bound like any other view, so it is available as soon as binding
    // finishes.
    view = finder.findRequiredView(source, R.id.web_all, "field 'webviewAll'");
    target.webviewAll = finder.castView(view, R.id.web_all, "field 'webviewAll'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.rl_webview_all_root, "field 'rlWebviewAllRoot'");
    target.rlWebviewAllRoot = finder.castView(view, R.id.rl_webview_all_root, "field 'rlWebviewAllRoot'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    // The loading message text view comes from the custom_dialog_progress_message id.
    view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
  }

  /**
   * Must null every field that bind sets; the web view field is released here too.
   */
  @Override public void unbind(T target) {
    target.webviewAll = null;
    target.linearLeftBack = null;
    target.rlWebviewAllRoot = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
  }
}

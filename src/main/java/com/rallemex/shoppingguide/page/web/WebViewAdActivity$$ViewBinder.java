/*
 * Ties WebViewAdActivity's nine @Bind fields to views in the given source and releases them again.
 * It follows the lookup-then-cast pattern of the plain web activity's binder, but binds
 * progress_webview_ad as the progress bar and adds layout_title. findRequiredView throws with the
 * quoted field name when an id is absent.
 */
package com.rallemex.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

/**
 * Bounding T by WebViewAdActivity lets bind write the activity's package-private fields directly.
 */
public class WebViewAdActivity$$ViewBinder<T extends WebViewAdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order, so a missing view stops binding of every later field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_web_close, "field 'linearWebClose'");
    target.linearWebClose = finder.castView(view, R.id.linear_web_close, "field 'linearWebClose'");
    view = finder.findRequiredView(source, R.id.linear_web_refresh, "field 'linearWebRefresh'");
    target.linearWebRefresh = finder.castView(view, R.id.linear_web_refresh, "field 'linearWebRefresh'");
    view = finder.findRequiredView(source, R.id.linear_web_reload, "field 'linearWebReload'");
    target.linearWebReload = finder.castView(view, R.id.linear_web_reload, "field 'linearWebReload'");
    view = finder.findRequiredView(source, R.id.image_web_reload, "field 'imageWebReload'");
    target.imageWebReload = finder.castView(view, R.id.image_web_reload, "field 'imageWebReload'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    // The ad layout has its own progress bar id, distinct from the plain web page's
    // progress_shop_car.
    view = finder.findRequiredView(source, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    target.progressWebViewAd = finder.castView(view, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    // layout_title is the title bar that WebViewAdActivity passes to StatusBarHelper.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.layout_title = finder.castView(view, R.id.layout_title, "field 'layout_title'");
  }

  /**
   * Nulls the same nine fields that bind sets; a field added to bind must be added here too.
   */
  @Override public void unbind(T target) {
    target.linearWebClose = null;
    target.linearWebRefresh = null;
    target.linearWebReload = null;
    target.imageWebReload = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.progressWebViewAd = null;
    target.layout_title = null;
  }
}

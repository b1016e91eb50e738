/*
 * Ties WebViewActivity's eight @Bind fields to views in the given source and releases them again.
 * bind looks up each id with findRequiredView, which throws with the quoted field name if the view
 * is absent. castView then converts the view to the field's declared type. unbind nulls the same
 * eight fields.
 */
package com.rallemex.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

/**
 * Bounding T by WebViewActivity lets bind write the activity's package-private fields directly.
 */
public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched; ButterKnife.bind(activity) passes the activity as
   * both target and source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched into the shared local and cast at once, so one missing id stops binding
    // of every later field.
    view = finder.findRequiredView(source, R.id.linear_web_close, "field 'linearWebClose'");
    target.linearWebClose = finder.castView(view, R.id.linear_web_close, "field 'linearWebClose'");
    view = finder.findRequiredView(source, R.id.linear_web_refresh, "field 'linearWebRefresh'");
    target.linearWebRefresh = finder.castView(view, R.id.linear_web_refresh, "field 'linearWebRefresh'");
    view = finder.findRequiredView(source, R.id.linear_web_reload, "field 'linearWebReload'");
    target.linearWebReload = finder.castView(view, R.id.linear_web_reload, "field 'linearWebReload'");
    view = finder.findRequiredView(source, R.id.image_web_reload, "field 'imageWebReload'");
    target.imageWebReload = finder.castView(view, R.id.image_web_reload, "field 'imageWebReload'");
    view = finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'");
    target.progressShopCar = finder.castView(view, R.id.progress_shop_car, "field 'progressShopCar'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
  }

  /**
   * Must list exactly the fields that bind sets, or an unlisted view stays referenced after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.linearWebClose = null;
    target.linearWebRefresh = null;
    target.linearWebReload = null;
    target.imageWebReload = null;
    target.progressShopCar = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
  }
}

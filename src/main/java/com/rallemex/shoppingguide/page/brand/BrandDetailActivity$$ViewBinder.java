/*
 * Copies twelve views out of the activity's layout into the matching fields of
 * BrandDetailActivity, and clears them again. bind looks up each view by resource id through the
 * ButterKnife finder and casts it to the field's type. unbind sets the same twelve fields to null.
 * The fields are only usable between the two calls. Both lists must change together whenever a
 * bound field is added, renamed or removed, or the activity keeps stale references or misses a
 * view.
 */
package com.rallemex.shoppingguide.page.brand;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Generic over T so the binder also serves subclasses of BrandDetailActivity; the fields it writes
 * must stay non-private for these direct assignments to compile.
 */
public class BrandDetailActivity$$ViewBinder<T extends com.rallemex.shoppingguide.page.brand.BrandDetailActivity> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source)
  {
    // Each line finds the view and then casts it. The quoted field name is only used in the error
    // raised when the id is absent or the view has another type.
    target.linear_left_back = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'"));
    target.tv_top_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'"));
    target.linear_brand_change_title_base = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'"), R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'"));
    target.linear_left_back1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_left_back1, "field 'linear_left_back1'"), R.id.linear_left_back1, "field 'linear_left_back1'"));
    target.tv_top_title1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_title1, "field 'tv_top_title1'"), R.id.tv_top_title1, "field 'tv_top_title1'"));
    // Field names need not match ids: the swipeToLoadLayout id fills mSwipeToLoadLayout, and
    // linear_net_error_reload below fills linearErrorReload.
    target.mSwipeToLoadLayout = ((SwipeToLoadLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"));
    // The swipe_target id is cast to BetterRecyclerView, so the layout must declare that class for
    // this id.
    target.swipe_target = ((BetterRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'"), R.id.swipe_target, "field 'swipe_target'"));
    target.linearErrorReload = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'"));
    target.tvNetErrorGoNetSetting = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"));
    target.btnErrorReload = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'"));
    target.linearLoading = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'"));
    target.relative_brand_detail_title_base = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'"), R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'"));
  }

  @Override
  public void unbind(T target)
  {
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.linear_brand_change_title_base = null;
    target.linear_left_back1 = null;
    target.tv_top_title1 = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.relative_brand_detail_title_base = null;
  }
}

/*
 * Copies the eight views of the brand list layout into BrandPickListFragment's fields, and clears
 * them again. bind looks each view up by resource id through the ButterKnife finder and casts it
 * to the field's type. unbind sets the same eight fields to null. The fragment reaches these
 * through ButterKnife.bind and ButterKnife.unbind, so the fields are set only between onCreateView
 * and onDestroyView.
 */
package com.rallemex.shoppingguide.page.brand;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class BrandPickListFragment$$ViewBinder<T extends com.rallemex.shoppingguide.page.brand.BrandPickListFragment> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source)
  {
    target.img_brand_bac = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'"), R.id.img_brand_bac, "field 'img_brand_bac'"));
    target.recycler_brand_bac = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'"), R.id.recycler_brand_bac, "field 'recycler_brand_bac'"));
    target.mSwipeToLoadLayout = ((SwipeToLoadLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"));
    // The swipe_target id fills recyclerList, so the field name differs from the id that the swipe
    // layout uses for its content.
    target.recyclerList = ((BetterRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerList'"), R.id.swipe_target, "field 'recyclerList'"));
    target.linearErrorReload = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'"));
    target.tvNetErrorGoNetSetting = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"));
    target.btnErrorReload = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'"));
    target.linearLoading = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'"));
  }

  @Override
  public void unbind(T target)
  {
    target.img_brand_bac = null;
    target.recycler_brand_bac = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerList = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
  }
}

/*
 * Binds the seven view fields of a SnapUpListFragment to views in a source by resource id, and
 * clears them again. The fragment reaches bind through ButterKnife.bind in onCreateView and
 * reaches unbind through ButterKnife.unbind in onDestroyView. Between those two calls the fields
 * hold live views, and the fragment's getters hand them to its presenter.
 */
package com.rallemex.shoppingguide.page.rank;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class SnapUpListFragment$$ViewBinder<T extends SnapUpListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted field name goes
    // into that error message, so a layout without one of these ids fails here rather than later
    // on a null field.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    // The swipe_target id fills recyclerGoodsList, and castView casts the found view to that
    // field's type.
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    target.relativeEmptyBase = finder.castView(view, R.id.relative_empty_base, "field 'relativeEmptyBase'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the references to the torn-down view tree, so the fragment's
    // getters return null until the next bind.
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.relativeEmptyBase = null;
  }
}

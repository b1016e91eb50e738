/*
 * Copies the thirteen views of the pick layout into the matching fields of a HomePickNewFragment,
 * and clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field name when the id is missing, and castView converts the result to the field's declared
 * type. unbind sets all thirteen fields back to null, so the fragment no longer holds the view
 * tree. The fragment runs bind through ButterKnife.bind in onCreateView and unbind through
 * ButterKnife.unbind in onDestroyView, so the fields hold views only between those two calls.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;

public class HomePickNewFragment$$ViewBinder<T extends HomePickNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Fields declared as plain View need no castView step, so the found view is assigned after
        // a simple cast. The same holds for the two title indicator views below.
        target.vHomePickBac = (View) finder.findRequiredView(source, R.id.v_home_pick_bac, "field 'vHomePickBac'");
        target.tab_bar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_bar, "field " +
                "'tab_bar'"), R.id.tab_bar, "field 'tab_bar'");
        // The grid list is found under swipe_target, the id the SwipeToLoadLayout library looks
        // for on its scrolling child. The layout file must therefore give the RecyclerView that id
        // rather than one of its own.
        target.recyclerNewsArrival = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id
                .swipe_target, "field 'recyclerNewsArrival'"), R.id.swipe_target, "field 'recyclerNewsArrival'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field " +
                "'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field" +
                " 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id
                .btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.relative_home_title_find = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R
                .id.relative_home_title_find, "field 'relative_home_title_find'"), R.id.relative_home_title_find, "field "
                + "'relative_home_title_find'");
        target.tv_home_title_find = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_home_title_find, "field 'tv_home_title_find'"), R.id.tv_home_title_find, "field " +
                "'tv_home_title_find'");
        target.v_home_title_find = (View) finder.findRequiredView(source, R.id.v_home_title_find, "field " +
                "'v_home_title_find'");
        target.relative_home_title_picked = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_home_title_picked, "field 'relative_home_title_picked'"), R.id
                .relative_home_title_picked, "field 'relative_home_title_picked'");
        target.tv_home_title_picked = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_home_title_picked, "field 'tv_home_title_picked'"), R.id.tv_home_title_picked, "field " +
                "'tv_home_title_picked'");
        target.v_home_title_picked = (View) finder.findRequiredView(source, R.id.v_home_title_picked, "field " +
                "'v_home_title_picked'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here. A field added to bind but left out of this list
        // would keep its old view after the fragment's view is destroyed.
        target.vHomePickBac = null;
        target.tab_bar = null;
        target.recyclerNewsArrival = null;
        target.mSwipeToLoadLayout = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.relative_home_title_find = null;
        target.tv_home_title_find = null;
        target.v_home_title_find = null;
        target.relative_home_title_picked = null;
        target.tv_home_title_picked = null;
        target.v_home_title_picked = null;
    }
}

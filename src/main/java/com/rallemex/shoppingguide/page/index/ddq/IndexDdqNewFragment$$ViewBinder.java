/*
 * Fills the seven view fields of IndexDdqNewFragment from the view tree passed as source and
 * clears them again. For each field, bind looks up the required view by its resource id and casts
 * it to the field's type, using the field description as the label the finder reports if the id is
 * absent or the cast fails. unbind sets the same seven fields back to null so the fragment stops
 * holding the views.
 */
package com.rallemex.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public class IndexDdqNewFragment$$ViewBinder<T extends IndexDdqNewFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * bind must run after the layout holding these ids is inflated, because every lookup is
     * required and none may come back empty.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each assignment does the same two steps: find the required view by id, then cast it to
        // the declared type of the field.
        target.relativeTabBac = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_tab_bac, "field 'relativeTabBac'"), R.id.relative_tab_bac, "field 'relativeTabBac'");
        target.recIndicator = (RecyclerIndicatorView) finder.castView((View) finder.findRequiredView(source,
                R.id.recycler_indicator, "field 'recIndicator'"), R.id.recycler_indicator, "field 'recIndicator'");
        target.viewpager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source,
                R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload,
                "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting,
                "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload,
                "field 'btnErrorReload'");
    }

    /**
     * Clears every field that bind sets, so after this call any use of them by the fragment or its
     * presenter sees null.
     */
    @Override
    public void unbind(T target) {
        target.relativeTabBac = null;
        target.recIndicator = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}

/*
 * Connects an IndexCategoryPro2Fg's view fields to the views in its layout, and releases them
 * again. bind looks up each layout id under the given source through the Finder, casts the view to
 * the field's type and assigns it. unbind sets the same seven fields back to null. The fragment's
 * onDestroyView calls ButterKnife.unbind, which ends here, so fragment code that runs after that
 * must cope with these fields being null.
 */
package com.rallemex.shoppingguide.page.index.category;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

public class IndexCategoryPro2Fg$$ViewBinder<T extends IndexCategoryPro2Fg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a layout without one of these ids fails here at bind time.
        // The quoted field name is the text used in that failure, and castView reports a wrong
        // view type the same way.
        target.linearSearchKeywordBac = finder.castView(finder.findRequiredView(source, R.id.linear_title_search_bac,
                "field 'linearSearchKeywordBac'"), R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
        target.tvSearch = finder.castView(finder.findRequiredView(source, R.id.tv_search_keyword,
                "field 'tvSearch'"), R.id.tv_search_keyword, "field 'tvSearch'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading,
                "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        target.linearCategoryBase = finder.castView(finder.findRequiredView(source, R.id.linear_category_base,
                "field 'linearCategoryBase'"), R.id.linear_category_base, "field 'linearCategoryBase'");

        target.linearErrorReload = finder.castView(
                finder.findRequiredView(source, R.id.linear_net_error_reload,
                        "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");

        target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(
                source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"),
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(
                source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload,
                "field 'btnErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Each line here clears one field that bind assigns. A field added to bind needs a
        // matching line here, or the view stays referenced after unbind.
        target.linearSearchKeywordBac = null;
        target.tvSearch = null;
        target.linearLoading = null;
        target.linearCategoryBase = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}

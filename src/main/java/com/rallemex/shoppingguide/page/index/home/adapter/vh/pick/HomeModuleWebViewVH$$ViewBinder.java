/*
 * Fills the two view fields of a HomeModuleWebViewVH from its row view and clears them again. bind
 * looks up each view by resource id and casts it to the field's type, so the holder's fields are
 * ready before its own code runs; unbind sets both fields to null so the holder stops referencing
 * the views.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

import im.delight.android.webview.AdvancedWebView;

public class HomeModuleWebViewVH$$ViewBinder<T extends HomeModuleWebViewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the row layout, using the quoted
        // field name in its message, so both ids must exist in that layout.
        view = finder.findRequiredView(source, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
        target.linear_index_home_modules_web_view_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_modules_web_view_base, "field 'linear_index_home_modules_web_view_base'");
        view = finder.findRequiredView(source, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
        target.web_index_home_modules_web_view = (AdvancedWebView) finder.castView(view, R.id.web_index_home_modules_web_view, "field 'web_index_home_modules_web_view'");
    }

    @Override
    public void unbind(T target) {
        target.linear_index_home_modules_web_view_base = null;
        target.web_index_home_modules_web_view = null;
    }

}

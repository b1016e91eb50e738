/*
 * Binds the single FrameLayout field of a HomeModulesEmptyRemindVH to the frame_empty_base view
 * and sets it back to null on unbind. The id is required, so a row layout without it fails at bind
 * time.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

public class HomeModulesEmptyRemindVH$$ViewBinder<T extends HomeModulesEmptyRemindVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'");
        target.frame_empty_base = (FrameLayout) finder.castView(view, R.id.frame_empty_base, "field 'frame_empty_base'");
    }

    @Override
    public void unbind(T target) {
        target.frame_empty_base = null;
    }

}

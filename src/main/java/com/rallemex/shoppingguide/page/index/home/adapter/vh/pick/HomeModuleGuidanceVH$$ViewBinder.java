/*
 * Connects the four views that HomeModuleGuidanceVH draws on to their ids in the item layout,
 * following ButterKnife's generated-binder contract. bind looks up each id in the source as a
 * required view, casts it to the field's declared type and stores it on the target. unbind sets
 * the same four fields back to null.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.NoScrollGridView;
import com.lordatix.lib_view.imageview.SuperDraweeView;

public class HomeModuleGuidanceVH$$ViewBinder<T extends HomeModuleGuidanceVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up as required, so the layout must contain every one of these ids.
        // The quoted field name goes into the finder's failure message, and castView gets the id
        // again so that a wrong view type can be reported against it.
        target.imgIndexHomePickModulesGuidanceBac = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_guidance_bac,
                "field 'imgIndexHomePickModulesGuidanceBac'"), R.id.img_index_home_pick_modules_guidance_bac,
                "field 'imgIndexHomePickModulesGuidanceBac'");
        target.frame_index_home_pick_modules_guidance_base = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_index_home_pick_modules_guidance_base,
                "field 'frame_index_home_pick_modules_guidance_base'"), R.id.frame_index_home_pick_modules_guidance_base,
                "field 'frame_index_home_pick_modules_guidance_base'");
        target.linear_home_modules_guidance_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_guidance_base,
                "field 'linear_home_modules_guidance_base'"), R.id.linear_index_home_pick_modules_guidance_base,
                "field 'linear_home_modules_guidance_base'");
        target.gird_home_modules_guidance = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.gird_index_home_pick_modules_guidance,
                "field 'gird_home_modules_guidance'"), R.id.gird_index_home_pick_modules_guidance,
                "field 'gird_home_modules_guidance'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the holder release the views, and bind must run again
        // before any of these fields is read.
        target.imgIndexHomePickModulesGuidanceBac = null;
        target.frame_index_home_pick_modules_guidance_base = null;
        target.linear_home_modules_guidance_base = null;
        target.gird_home_modules_guidance = null;
    }
}

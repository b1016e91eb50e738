/*
 * Connects the six views of HomeModuleNewsFlashVH to their ids in the item layout, following
 * ButterKnife's generated-binder contract. bind finds each id in the source as a required view,
 * casts it where the field has a narrower type and assigns it to the target. unbind nulls the same
 * six fields, so the holder's view references are valid only between the two calls.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;

public class HomeModuleNewsFlashVH$$ViewBinder<T extends HomeModuleNewsFlashVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes the required lookup fail with a message that names the quoted field,
        // so the layout must hold all six ids.
        target.imgIndexHomePickModulesNewsFlashBac = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_news_flash_bac,
                "field 'imgIndexHomePickModulesNewsFlashBac'"), R.id.img_index_home_pick_modules_news_flash_bac,
                "field 'imgIndexHomePickModulesNewsFlashBac'");
        target.linear_index_home_pick_modules_news_flash_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_news_flash_base,
                "field 'linear_index_home_pick_modules_news_flash_base'"), R.id.linear_index_home_pick_modules_news_flash_base,
                "field 'linear_index_home_pick_modules_news_flash_base'");
        // This field is declared as a plain View, so the found view is assigned without a castView
        // step.
        target.v_index_home_pick_modules_guidance_cut_news_flash = (View) finder.findRequiredView(source, R.id.v_index_home_pick_modules_guidance_cut_news_flash,
                "field 'v_index_home_pick_modules_guidance_cut_news_flash'");
        target.relative_home_modules_news_flash_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_home_modules_news_flash_base,
                "field 'relative_home_modules_news_flash_base'"), R.id.relative_home_modules_news_flash_base,
                "field 'relative_home_modules_news_flash_base'");
        target.image_news_flash_logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_news_flash_logo, "field 'image_news_flash_logo'"),
                R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
        // The layout must declare an IndexHomeModuleNewsFlashView under this id, or castView
        // cannot succeed.
        target.index_home_pick_modules_flash_view = (IndexHomeModuleNewsFlashView) finder.castView((View) finder.findRequiredView(source, R.id.index_home_pick_modules_flash_view,
                "field 'index_home_pick_modules_flash_view'"), R.id.index_home_pick_modules_flash_view,
                "field 'index_home_pick_modules_flash_view'");
    }

    @Override
    public void unbind(T target) {
        // All six references are cleared here, so no field may be read until bind runs again.
        target.imgIndexHomePickModulesNewsFlashBac = null;
        target.linear_index_home_pick_modules_news_flash_base = null;
        target.v_index_home_pick_modules_guidance_cut_news_flash = null;
        target.relative_home_modules_news_flash_base = null;
        target.image_news_flash_logo = null;
        target.index_home_pick_modules_flash_view = null;
    }
}

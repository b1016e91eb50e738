/*
 * Connects the eight annotated view fields of HomeModuleBrandSaleVH to views in its item layout
 * through ButterKnife's finder, and clears them again on unbind. bind looks up each id under
 * source, casts the view to the field's declared type and assigns it. unbind sets the same eight
 * fields back to null. The field list here has to match the holder's @Bind fields, because each
 * line writes one of those fields directly.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.NoScrollGridView;

/**
 * The binder is generic over the holder type, so a subclass of HomeModuleBrandSaleVH can use it
 * too. It assigns the holder's fields from another class, so those fields cannot be private.
 */
public class HomeModuleBrandSaleVH$$ViewBinder<T extends HomeModuleBrandSaleVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every line follows one pattern. findRequiredView fetches the view with the given id
        // under source, castView converts it to the field's type, and the quoted field text names
        // the field in the error ButterKnife raises when the view is missing or has another type.
        target.img_index_home_pick_modules_brand_sale_bac = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_brand_sale_bac, "field 'img_index_home_pick_modules_brand_sale_bac'"), R.id.img_index_home_pick_modules_brand_sale_bac, "field 'img_index_home_pick_modules_brand_sale_bac'");
        target.linear_index_home_pick_modules_brand_sale_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_brand_sale_base, "field 'linear_index_home_pick_modules_brand_sale_base'"), R.id.linear_index_home_pick_modules_brand_sale_base, "field 'linear_index_home_pick_modules_brand_sale_base'");
        target.linear_index_home_pick_modules_brand_sale_title_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_brand_sale_title_base, "field 'linear_index_home_pick_modules_brand_sale_title_base'"), R.id.linear_index_home_pick_modules_brand_sale_title_base, "field 'linear_index_home_pick_modules_brand_sale_title_base'");
        target.linear_index_home_pick_modules_brand_sale_num_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_brand_sale_num_base, "field 'linear_index_home_pick_modules_brand_sale_num_base'"), R.id.linear_index_home_pick_modules_brand_sale_num_base, "field 'linear_index_home_pick_modules_brand_sale_num_base'");
        target.tv_index_home_pick_modules_brand_sale_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index_home_pick_modules_brand_sale_num, "field 'tv_index_home_pick_modules_brand_sale_num'"), R.id.tv_index_home_pick_modules_brand_sale_num, "field 'tv_index_home_pick_modules_brand_sale_num'");
        target.linear_index_home_pick_modules_brand_sale_intent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_brand_sale_intent, "field 'linear_index_home_pick_modules_brand_sale_intent'"), R.id.linear_index_home_pick_modules_brand_sale_intent, "field 'linear_index_home_pick_modules_brand_sale_intent'");
        target.linear_index_home_pick_modules_brand_sale_gird_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_brand_sale_gird_base, "field 'linear_index_home_pick_modules_brand_sale_gird_base'"), R.id.linear_index_home_pick_modules_brand_sale_gird_base, "field 'linear_index_home_pick_modules_brand_sale_gird_base'");
        // The grid is cast to NoScrollGridView, so the layout must declare that widget (or a
        // subclass of it) at this id.
        target.gird_index_home_pick_modules_brand_sale = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.gird_index_home_pick_modules_brand_sale, "field 'gird_index_home_pick_modules_brand_sale'"), R.id.gird_index_home_pick_modules_brand_sale, "field 'gird_index_home_pick_modules_brand_sale'");
    }

    @Override
    public void unbind(T target) {
        // These lines null every field set in bind, in the same order, so the holder no longer
        // references views after unbinding. Any field added to bind needs a matching line here.
        target.img_index_home_pick_modules_brand_sale_bac = null;
        target.linear_index_home_pick_modules_brand_sale_base = null;
        target.linear_index_home_pick_modules_brand_sale_title_base = null;
        target.linear_index_home_pick_modules_brand_sale_num_base = null;
        target.tv_index_home_pick_modules_brand_sale_num = null;
        target.linear_index_home_pick_modules_brand_sale_intent = null;
        target.linear_index_home_pick_modules_brand_sale_gird_base = null;
        target.gird_index_home_pick_modules_brand_sale = null;
    }
}

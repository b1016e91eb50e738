/*
 * Fills the five view fields of HomeModuleBannerFixVH by id and clears them on unbind. Each lookup
 * uses findRequiredView, which fails with the quoted field description when the id is missing from
 * the tree. castView converts the result to the field's declared type, while
 * banner_bac_act_lollipop stays a plain View. The banner_bac_nor_lollipop strip is not bound here;
 * the holder looks it up itself.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.youth.banner.Banner;

public class HomeModuleBannerFixVH$$ViewBinder<T extends HomeModuleBannerFixVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner_bac_act_lollipop, "field 'banner_bac_act_lollipop'");
        target.banner_bac_act_lollipop = view;
        view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
        target.bannerBase = finder.castView(view, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
        view = finder.findRequiredView(source, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
        target.img_home_pick_modules_banner_bac = finder.castView(view, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
        view = finder.findRequiredView(source, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
        target.topBanner = finder.castView(view, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
        view = finder.findRequiredView(source, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    }

    @Override
    public void unbind(T target) {
        // Drops every reference set in bind, so the holder no longer holds the views after
        // unbinding.
        target.banner_bac_act_lollipop = null;
        target.bannerBase = null;
        target.img_home_pick_modules_banner_bac = null;
        target.topBanner = null;
        target.indicatorBase = null;
    }
}

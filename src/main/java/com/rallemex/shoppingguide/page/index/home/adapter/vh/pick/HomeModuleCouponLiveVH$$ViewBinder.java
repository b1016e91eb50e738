/*
 * Connects a HomeModuleCouponLiveVH to the views of its row layout. bind looks up each id under
 * source, checks the view is there and, for most fields, that it has the field's type, then stores
 * it in the holder's field of the same name. unbind sets each of those fields back to null. The
 * holder's code reads these fields only after bind has filled them; after unbind they read null.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

/**
 * The bound T lets one binder serve HomeModuleCouponLiveVH and any subclass of it, since bind and
 * unbind only touch fields the holder declares.
 */
public class HomeModuleCouponLiveVH$$ViewBinder<T extends HomeModuleCouponLiveVH>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when the id is not found under
     * source. A layout missing any of these ids therefore fails here, at bind time, rather than
     * later on a null field.
     */
    @Override
    public void bind(
            ButterKnife.Finder finder,
            final T target,
            Object source) {
        // 背景图
        target.img_index_home_pick_modules_coupon_live_bac =
                finder.castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.img_index_home_pick_modules_coupon_live_bac,
                                "field 'img_index_home_pick_modules_coupon_live_bac'"),
                        R.id.img_index_home_pick_modules_coupon_live_bac,
                        "field 'img_index_home_pick_modules_coupon_live_bac'");
        // castView casts the found view to the declared type of the target field, LinearLayout
        // here. A layout that puts this id on another kind of widget fails at this assignment.
        target.linear_home_modules_coupon_live_base =
                finder.castView(
                        (View) finder.findRequiredView(source,
                                R.id.linear_home_modules_coupon_live_base,
                                "field 'linear_home_modules_coupon_live_base'"),
                        R.id.linear_home_modules_coupon_live_base,
                        "field 'linear_home_modules_coupon_live_base'");

        // 领取次数提示
        target.tv_super_coupon_title =
                finder.castView(
                        (View) finder.findRequiredView(source,
                                R.id.tv_super_coupon_title,
                                "field 'tv_super_coupon_title'"),
                        R.id.tv_super_coupon_title,
                        "field 'tv_super_coupon_title'");
        // Becomes the "+N" badge that resetAnimations fades in and out and showAddTimes shows or
        // hides.
        target.relative_super_coupon_times_add_base =
                finder.castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.relative_super_coupon_times_add_base,
                                "field 'relative_super_coupon_times_add_base'"),
                        R.id.relative_super_coupon_times_add_base,
                        "field 'relative_super_coupon_times_add_base'");
        target.tv_super_coupon_get_times_add =
                finder.castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.tv_super_coupon_get_times_add,
                                "field 'tv_super_coupon_get_times_add'"),
                        R.id.tv_super_coupon_get_times_add,
                        "field 'tv_super_coupon_get_times_add'");
        // Becomes the running claim total, written by initCouponTimes and again at the end of each
        // fade-out.
        target.tv_super_coupon_get_times =
                finder.castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.tv_super_coupon_get_times,
                                "field 'tv_super_coupon_get_times'"),
                        R.id.tv_super_coupon_get_times,
                        "field 'tv_super_coupon_get_times'");

        // 领券提示
        target.index_home_pick_modules_coupon_live_user_get =
                finder.castView(
                        (View) finder.findRequiredView(source,
                                R.id.index_home_pick_modules_coupon_live_user_get,
                                "field 'index_home_pick_modules_coupon_live_user_get'"),
                        R.id.index_home_pick_modules_coupon_live_user_get,
                        "field 'index_home_pick_modules_coupon_live_user_get'");

        // 商品动态区域
        target.index_home_pick_modules_coupon_live_goods_base =
                finder.castView(
                        (View) finder.findRequiredView(source,
                                R.id.index_home_pick_modules_coupon_live_goods_base,
                                "field 'index_home_pick_modules_coupon_live_goods_base'"),
                        R.id.index_home_pick_modules_coupon_live_goods_base,
                        "field 'index_home_pick_modules_coupon_live_goods_base'");

        // 商品Banner区域
        target.index_home_pick_modules_column_cabinet1_goods_banner =
                finder.castView(
                        (View) finder.findRequiredView(source,
                                R.id.index_home_pick_modules_column_cabinet1_goods_banner,
                                "field 'index_home_pick_modules_column_cabinet1_goods_banner'"),
                        R.id.index_home_pick_modules_column_cabinet1_goods_banner,
                        "field 'index_home_pick_modules_column_cabinet1_goods_banner'");

        // Banner指示器
        target.index_home_pick_modules_coupon_live_indicator_base =
                finder.castView(
                        (View) finder.findRequiredView(source,
                                R.id.index_home_pick_modules_coupon_live_indicator_base,
                                "field 'index_home_pick_modules_coupon_live_indicator_base'"),
                        R.id.index_home_pick_modules_coupon_live_indicator_base,
                        "field 'index_home_pick_modules_coupon_live_indicator_base'");
        // The four indicator fields are declared as plain View, so they are stored with a direct
        // cast and skip the castView type check. Any widget with these ids is accepted.
        target.view_indicator1 =
                (View) finder.findRequiredView(source,
                        R.id.view_indicator1,
                        "field 'view_indicator1'");
        target.view_indicator2 =
                (View) finder.findRequiredView(source,
                        R.id.view_indicator2,
                        "field 'view_indicator2'");
        target.view_indicator3 =
                (View) finder.findRequiredView(source,
                        R.id.view_indicator3,
                        "field 'view_indicator3'");
        target.view_indicator4 =
                (View) finder.findRequiredView(source,
                        R.id.view_indicator4,
                        "field 'view_indicator4'");


    }

    /**
     * Clears exactly the fields that bind set, so the holder stops referring to the row's views.
     * The holder's timer, handler messages and in-flight request are not touched here.
     */
    @Override
    public void unbind(T target) {
        // 背景图
        target.img_index_home_pick_modules_coupon_live_bac = null;
        target.linear_home_modules_coupon_live_base = null;

        // 领取次数提示
        target.tv_super_coupon_title = null;
        target.relative_super_coupon_times_add_base = null;
        target.tv_super_coupon_get_times_add = null;
        target.tv_super_coupon_get_times = null;

        // 领券提示
        target.index_home_pick_modules_coupon_live_user_get = null;

        // 商品动态区域
        target.index_home_pick_modules_coupon_live_goods_base = null;

        // 商品Banner区域
        target.index_home_pick_modules_column_cabinet1_goods_banner = null;

        // Banner指示器
        target.index_home_pick_modules_coupon_live_indicator_base = null;
        // The Indicator objects built by initIndicators still hold these four views. Only the
        // holder's own fields are cleared.
        target.view_indicator1 = null;
        target.view_indicator2 = null;
        target.view_indicator3 = null;
        target.view_indicator4 = null;
    }
}

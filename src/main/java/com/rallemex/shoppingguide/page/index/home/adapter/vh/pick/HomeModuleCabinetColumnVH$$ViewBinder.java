/*
 * Copies the views of one home-page cabinet row into the fields of a HomeModuleCabinetColumnVH,
 * and clears them again. bind looks up each view by its resource id in the given source, casts it
 * to the field's type and stores it on the target. unbind sets the same seventeen fields back to
 * null. ButterKnife.bind in the holder's constructor runs bind, so every id below must exist in
 * the inflated item layout.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.SuperDraweeView;

/**
 * Typed on T rather than on the holder itself, so the binder also accepts subclasses of
 * HomeModuleCabinetColumnVH. It writes the holder's package-private fields directly, which only
 * works from the same package.
 */
public class HomeModuleCabinetColumnVH$$ViewBinder<T extends HomeModuleCabinetColumnVH> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.imgIndexHomePickModulesColumnCabinetBac = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id
                        .img_index_home_pick_modules_column_cabinet_bac, "field " +
                        "'imgIndexHomePickModulesColumnCabinetBac'"), R.id
                .img_index_home_pick_modules_column_cabinet_bac,
                "field 'imgIndexHomePickModulesColumnCabinetBac'");
        // Each lookup is independent of the others, so the order of these assignments has no
        // effect; it follows the field declarations: background, left cabinet, then the two right
        // cabinets.
        target.linearColumnCabinetBase = (LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.linear_index_home_pick_modules_column_cabinet_base, "field " +
                        "'linearColumnCabinetBase'"), R.id.linear_index_home_pick_modules_column_cabinet_base,
                "field 'linearColumnCabinetBase'");
        target.relativeColumnCabinet1Base = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.relative_index_home_pick_modules_column_cabinet1_base, "field " +
                        "'relativeColumnCabinet1Base'"), R.id.relative_index_home_pick_modules_column_cabinet1_base,
                "field 'relativeColumnCabinet1Base'");
        target.tvColumnCabinet1Title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index_home_pick_modules_column_cabinet1_title, "field " +
                "'tvColumnCabinet1Title'"), R.id.tv_index_home_pick_modules_column_cabinet1_title, "field 'tvColumnCabinet1Title'");
        target.linearColumnCabinet1CountdownBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .linear_index_home_pick_modules_column_cabinet1_countdown_base, "field " +
                "'linearColumnCabinet1CountdownBase'"), R.id.linear_index_home_pick_modules_column_cabinet1_countdown_base,
                "field 'linearColumnCabinet1CountdownBase'");
        target.tvColumnCabinet1CountdownRemind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_index_home_pick_modules_column_cabinet1_countdown_remind, "field " +
                "'tvColumnCabinet1CountdownRemind'"), R.id.tv_index_home_pick_modules_column_cabinet1_countdown_remind,
                "field 'tvColumnCabinet1CountdownRemind'");
        // The H, M and S text views receive the two-digit hours, minutes and seconds that the
        // holder writes on each countdown tick.
        target.tvColumnCabinet1CountdownH = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_index_home_pick_modules_column_cabinet1_countdown_h, "field " +
                "'tvColumnCabinet1CountdownH'"), R.id.tv_index_home_pick_modules_column_cabinet1_countdown_h,
                "field 'tvColumnCabinet1CountdownH'");
        target.tvColumnCabinet1CountdownM = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_index_home_pick_modules_column_cabinet1_countdown_m, "field " +
                "'tvColumnCabinet1CountdownM'"), R.id.tv_index_home_pick_modules_column_cabinet1_countdown_m,
                "field 'tvColumnCabinet1CountdownM'");
        target.tvColumnCabinet1CountdownS = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_index_home_pick_modules_column_cabinet1_countdown_s, "field " +
                "'tvColumnCabinet1CountdownS'"), R.id.tv_index_home_pick_modules_column_cabinet1_countdown_s,
                "field 'tvColumnCabinet1CountdownS'");
        // Stored as the library's ConvenientBanner type because the holder calls its paging
        // methods: setPages, setCanLoop, startTurning and stopTurning.
        target.columnCabinet1GoodsBanner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id
                .index_home_pick_modules_column_cabinet1_goods_banner, "field " +
                "'columnCabinet1GoodsBanner'"), R.id.index_home_pick_modules_column_cabinet1_goods_banner,
                "field 'columnCabinet1GoodsBanner'");
        // The click overlays are plain Views, so no castView step is needed; findRequiredView
        // already returns a View.
        target.click1 = (View) finder.findRequiredView(source, R.id.v_click1, "field 'click1'");
        target.relativeColumnCabinet2Base = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.relative_index_home_pick_modules_column_cabinet2_base, "field " +
                        "'relativeColumnCabinet2Base'"), R.id.relative_index_home_pick_modules_column_cabinet2_base,
                "field 'relativeColumnCabinet2Base'");
        // The field must be a SuperDraweeView rather than an ImageView, because the holder calls
        // its corner-radius setters on this image and on the third one.
        target.imgColumnCabinet2 = (SuperDraweeView) finder.castView((View) finder.
                findRequiredView(source, R.id.img_index_home_pick_modules_column_cabinet2, "field " +
                        "'imgColumnCabinet2'"), R.id.img_index_home_pick_modules_column_cabinet2,
                "field 'imgColumnCabinet2'");
        target.click2 = (View) finder.findRequiredView(source, R.id.v_click2, "field 'click2'");
        target.relativeColumnCabinet3Base = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.relative_index_home_pick_modules_column_cabinet3_base, "field " +
                        "'relativeColumnCabinet3Base'"), R.id.relative_index_home_pick_modules_column_cabinet3_base,
                "field 'relativeColumnCabinet3Base'");
        target.imgColumnCabinet3 = (SuperDraweeView) finder.castView((View) finder.
                findRequiredView(source, R.id.img_index_home_pick_modules_column_cabinet3, "field " +
                        "'imgColumnCabinet3'"), R.id.img_index_home_pick_modules_column_cabinet3,
                "field 'imgColumnCabinet3'");
        target.click3 = (View) finder.findRequiredView(source, R.id.v_click3, "field 'click3'");
    }

    @Override
    public void unbind(T target) {
        target.imgIndexHomePickModulesColumnCabinetBac = null;
        target.linearColumnCabinetBase = null;
        target.relativeColumnCabinet1Base = null;
        target.tvColumnCabinet1Title = null;
        target.linearColumnCabinet1CountdownBase = null;
        target.tvColumnCabinet1CountdownRemind = null;
        target.tvColumnCabinet1CountdownH = null;
        target.tvColumnCabinet1CountdownM = null;
        target.tvColumnCabinet1CountdownS = null;
        target.columnCabinet1GoodsBanner = null;
        target.click1 = null;
        target.relativeColumnCabinet2Base = null;
        target.imgColumnCabinet2 = null;
        target.click2 = null;
        target.relativeColumnCabinet3Base = null;
        target.imgColumnCabinet3 = null;
        target.click3 = null;
    }
}

/*
 * Fills one carousel page with rush-buy goods under the banner library's Holder contract.
 * createView makes an empty LinearLayout, horizontal by default, and keeps it in page. Each
 * UpdateUI call then rebuilds that same layout with one inflated cell per goods item, so
 * createView must run before UpdateUI.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.page.index.home.obj.MCabinetColumnData;

import java.util.List;

/** A page of the cabinet's rush-buy carousel: its goods side by side, price over struck-through original price. */
public class CabinetDdqBannerHolder implements Holder<List<MCabinetColumnData.CabinetDdq.CabinetDdqGoods>> {
    private LinearLayout page;

    @Override
    public View createView(Context context) {
        page = new LinearLayout(context);
        return page;
    }

    @Override
    public void UpdateUI(Context context, int position, List<MCabinetColumnData.CabinetDdq.CabinetDdqGoods> goods) {
        // Old cells are removed first because UpdateUI may run again on the same page; without
        // this, each call would append another set of cells.
        page.removeAllViews();
        for (MCabinetColumnData.CabinetDdq.CabinetDdqGoods item : goods) {
            View cell = View.inflate(context, R.layout.item_home_banner_goods, null);
            ImageLoader.load(context, item.getGoodsImgUrl(), (ImageView) cell.findViewById(R.id.img_banner_goods));
            ((TextView) cell.findViewById(R.id.tv_banner_goods_price)).setText("¥" + item.getPrice());
            TextView original = (TextView) cell.findViewById(R.id.tv_banner_goods_original);
            original.setText("¥" + item.getOriginalPrice());
            // setFlags replaces the paint's whole flag set, so anti-aliasing is passed in along
            // with the strike-through instead of being switched off.
            original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A width of 0 with weight 1 splits the row evenly: three goods each get a third of
            // it, whatever their text length.
            page.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}

/*
 * Fills one coupon-live carousel page under the banner library's Holder contract. createView makes
 * the page layout, and UpdateUI rebuilds it with one equal-width cell per goods item. Each cell
 * shows the picture and the price, then either a sold-out mark when getIsBeOver() is 1 or the
 * coupon value. A tap on a cell goes to the listener set through setOnGoodsClickListener, together
 * with that cell's goods.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.page.index.home.obj.MCouponLiveData;

import java.util.List;

/** A page of the coupon-live carousel: its goods side by side, each reporting its tap. */
public class CouponLiveBannerHolder implements Holder<List<MCouponLiveData.CouponLiveGoods>> {
    private LinearLayout page;
    /**
     * This may stay null, and taps are then ignored. It is read at tap time, so a listener set
     * after the cells exist still takes effect.
     */
    private OnGoodsClickListener listener;

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context) {
        page = new LinearLayout(context);
        return page;
    }

    @Override
    public void UpdateUI(Context context, int position, List<MCouponLiveData.CouponLiveGoods> goods) {
        // Old cells are removed first because UpdateUI may run again on the same page.
        page.removeAllViews();
        // The item is final so that each cell's click handler captures and reports its own goods.
        for (final MCouponLiveData.CouponLiveGoods item : goods) {
            View cell = View.inflate(context, R.layout.item_home_banner_goods, null);
            ImageLoader.load(context, item.getGoodsImgUrl(), (ImageView) cell.findViewById(R.id.img_banner_goods));
            ((TextView) cell.findViewById(R.id.tv_banner_goods_price)).setText("¥" + item.getPrice());
            ((TextView) cell.findViewById(R.id.tv_banner_goods_original)).setText(
                    item.getIsBeOver() == 1 ? "已抢光" : item.getCouponValue() + "元券");
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoodsClick(v, item);
                    }
                }
            });
            // Weight 1 over a width of 0 gives each of n goods 1/n of the row.
            page.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, MCouponLiveData.CouponLiveGoods goods);
    }
}

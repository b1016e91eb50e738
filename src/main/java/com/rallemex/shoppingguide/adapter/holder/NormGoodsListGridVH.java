/*
 * Finds a cell's views once in the constructor and fills them from a goods bean on each bind. The
 * picture is loaded through ImageLoader, and the coupon view is hidden when there is no coupon.
 */
package com.rallemex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.model.NormGoodsBean;

/** A goods cell: picture, title, price, coupon and sales. */
public class NormGoodsListGridVH extends RecyclerView.ViewHolder {
    private final Activity activity;
    private final ImageView picture;
    private final TextView title;
    private final TextView price;
    private final TextView coupon;
    private final TextView sales;

    public NormGoodsListGridVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // These lookups run once per holder; later bindData calls reuse the found views.
        picture = (ImageView) itemView.findViewById(R.id.img_goods_pic);
        title = (TextView) itemView.findViewById(R.id.tv_goods_name);
        price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        coupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
        sales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
    }

    public void bindData(NormGoodsBean goods) {
        ImageLoader.load(activity, goods.getImage(), picture);
        title.setText(goods.getTitle());
        // Prefixes the price with a yuan sign, so 19.9 shows as "¥19.9".
        price.setText("¥" + goods.getPrice());
        // Treats an empty value and "0" as no coupon. For example, "5" is shown as "5元券", while
        // "0" hides the view.
        boolean hasCoupon = !TextUtils.isEmpty(goods.getCoupon_value()) && !"0".equals(goods.getCoupon_value());
        coupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        coupon.setText(goods.getCoupon_value() + "元券");
        sales.setText("已售" + goods.getSell_num());
    }
}

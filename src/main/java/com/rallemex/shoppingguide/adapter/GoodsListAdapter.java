/*
 * Shows a list of NormGoodsBean items in grid cells built by NormGoodsListGridVH. A tap on a cell
 * converts its goods with toIntentBean and hands the result to GoodsNavigator to open the detail
 * page.
 */
package com.rallemex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;

import java.util.List;

/** A list of goods cells; a tap opens the goods detail. */
public class GoodsListAdapter extends RecyclerView.Adapter<NormGoodsListGridVH> {
    private final Activity activity;
    /**
     * The adapter keeps the caller's list by reference, and getGoodsList returns that same list.
     * Changes made to it show up after the adapter is notified.
     */
    private final List<NormGoodsBean> goodsList;

    public GoodsListAdapter(Activity activity, List<NormGoodsBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    public List<NormGoodsBean> getGoodsList() {
        return goodsList;
    }

    @Override
    public NormGoodsListGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormGoodsListGridVH(View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid, null), activity);
    }

    @Override
    public void onBindViewHolder(NormGoodsListGridVH holder, int position) {
        // Reads the goods at the bound position; the list must still hold at least getItemCount
        // items at that moment.
        final NormGoodsBean goods = goodsList.get(position);
        holder.bindData(goods);
        // A new listener is attached on every bind, so a recycled cell always opens the goods it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsNavigator.openGoodsDetail(activity, toIntentBean(goods));
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /** The goods as the detail screen takes it. */
    public static IntentGoodsDetailBean toIntentBean(NormGoodsBean goods) {
        // Copies only the six fields the detail page needs; any other field of the goods is left
        // unset.
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getImage());
        bean.setGoodsName(goods.getTitle());
        bean.setPrice(goods.getPrice());
        bean.setCoupon_value(goods.getCoupon_value());
        // Turns the sales count into text by string concatenation; for example, 120 becomes "120".
        bean.setSell_num(goods.getSell_num() + "");
        return bean;
    }
}

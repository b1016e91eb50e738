/*
 * Header row that exposes a GoodsListOrderByView, found by id in the constructor and public so
 * callers can reach it; showOrderView only switches it to VISIBLE and never hides it.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.GoodsListOrderByView;

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    public GoodsListOrderByView orderView;

    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
        // The cast throws ClassCastException if the id names a view of another type, and orderView
        // is null if the id is absent from itemView.
        orderView = (GoodsListOrderByView) itemView.findViewById(R.id.item_order_view_today_category);
    }

    public void showOrderView() {
        this.orderView.setVisibility(View.VISIBLE);
    }
}

/*
 * Row holder whose empty-state frame appears only when a goods list is empty. applyGoodsLayout
 * replaces the row's layout params each time it is called: with goods it shrinks the row to 1 high
 * and hides the frame, and without goods it stretches the row to fill the list and shows the
 * frame.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.List;

public class HomeModulesEmptyRemindVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    public HomeModulesEmptyRemindVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }

    /**
     * goodsData must not be null, since size() is called on it directly.
     */
    public void applyGoodsLayout(List<MGoodsData> goodsData) {
        if (goodsData.size() > 0) {
            // With any goods (for example a list of 3), the row keeps only a 1-high strip and the
            // frame is GONE.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            itemView.setLayoutParams(layoutParams);
            frame_empty_base.setVisibility(View.GONE);
        } else {
            // A MATCH_PARENT height lets the visible empty frame take up the list's full height.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
            frame_empty_base.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Builds each brand row in full on every bind. The goods cells are inflated anew into a plain
 * LinearLayout rather than recycled, and a per-holder CountDownHelper is replaced, so a reused row
 * stops the previous brand's timer. The seconds left come from the brand's end_time minus
 * TimeUtil's current seconds, and the helper counts them in milliseconds with a one-second tick.
 * openBrand is static so that BrandLogoAdapter opens brand pages the same way.
 */
package com.rallemex.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.page.brand.BrandDetailActivity;
import com.rallemex.shoppingguide.page.brand.bean.BrandItem;
import com.rallemex.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.rallemex.shoppingguide.page.brand.presenter.BrandDetailPresenterImpl;
import com.rallemex.shoppingguide.util.TimeUtil;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;
import com.rallemex.shoppingguide.util.timer.CountDownHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A brand per row: its name, slogan and the time left in its sale (posting a
 * CountdownTimerFinishEvent when it runs out), then its goods. A tap on the brand opens its
 * detail page, a tap on a goods its detail.
 */
public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BrandVH> {
    private final Activity activity;
    /**
     * Held as given; positions index straight into it, so it must not change without a matching
     * notify call.
     */
    private final List<BrandItem> brands;

    public BrandListAdapter(Activity activity, List<BrandItem> brands) {
        this.activity = activity;
        this.brands = brands;
    }

    /** Opens the detail page of a brand. */
    public static void openBrand(Activity activity, String brandId) {
        // The brand id travels under BrandDetailPresenterImpl.EXTRA_BRAND_ID, the key that
        // presenter reads back in loadData.
        Intent intent = new Intent(activity, BrandDetailActivity.class);
        intent.putExtra(BrandDetailPresenterImpl.EXTRA_BRAND_ID, brandId);
        activity.startActivity(intent);
    }

    @Override
    public BrandVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the row's XML root are not applied.
        return new BrandVH(View.inflate(parent.getContext(), R.layout.item_brand_list, null));
    }

    @Override
    public void onBindViewHolder(final BrandVH holder, int position) {
        final BrandItem brand = brands.get(position);
        holder.name.setText(brand.getBrand_name());
        holder.slogan.setText(brand.getBrand_wenan());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrand(activity, brand.getBrand_id());
            }
        });
        // Clears the previous brand's cells first; without this a recycled row would append goods
        // to the cells already there.
        holder.goods.removeAllViews();
        for (final NormGoodsBean goods : brand.getGoods()) {
            NormGoodsListGridVH cell = new NormGoodsListGridVH(
                    View.inflate(activity, R.layout.item_recycler_norm_goods_list_grid, null), activity);
            cell.bindData(goods);
            cell.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsNavigator.openGoodsDetail(activity, GoodsListAdapter.toIntentBean(goods));
                }
            });
            holder.goods.addView(cell.itemView);
        }
        // A reused holder may still run the timer of the brand it showed before; cancelling it
        // keeps that timer from overwriting this row's label or posting a stale finish event.
        if (holder.countdown != null) {
            holder.countdown.cancel();
        }
        // Both sides are in seconds. For example, end_time 1,000,000 with a current time of
        // 996,400 leaves 3,600 seconds, and the helper below gets 3,600,000 ms.
        long left = brand.getEnd_time() - TimeUtil.currentTimeSeconds();
        // A sale that is already over gets the ended label and no timer, so no finish event is
        // posted for it.
        if (left <= 0) {
            holder.timeLeft.setText("已结束");
            return;
        }
        holder.countdown = new CountDownHelper(left * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the whole seconds left into hours, minutes and seconds. For example,
                // 3,725,400 ms gives 3,725 s, which is 3725/3600 = 1, 3725/60%60 = 2 and 3725%60 =
                // 5; hours are not capped at 24.
                long seconds = millisUntilFinished / 1000;
                holder.timeLeft.setText("距结束 " + MathUtil.formatNumber(seconds / 3600) + ":"
                        + MathUtil.formatNumber(seconds / 60 % 60) + ":" + MathUtil.formatNumber(seconds % 60));
            }

            @Override
            public void onFinish() {
                holder.timeLeft.setText("已结束");
                // Listeners on the default EventBus learn that a sale ended; the event carries no
                // brand id.
                EventBus.getDefault().post(new CountdownTimerFinishEvent());
            }
        };
        holder.countdown.start();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    static class BrandVH extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView slogan;
        final TextView timeLeft;
        final LinearLayout goods;
        /**
         * Not final and owned by this holder, so the next bind can cancel the timer this bind
         * started.
         */
        CountDownHelper countdown;

        BrandVH(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_brand_name);
            slogan = (TextView) itemView.findViewById(R.id.tv_brand_wenan);
            timeLeft = (TextView) itemView.findViewById(R.id.tv_brand_countdown);
            goods = (LinearLayout) itemView.findViewById(R.id.linear_brand_goods);
        }
    }
}

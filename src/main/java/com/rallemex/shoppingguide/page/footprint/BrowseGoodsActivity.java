/*
 * Shows the footprint list in one activity with its own inline adapter. initViews wires the title,
 * the back and retry buttons and the list, then starts the first load. Each successful load
 * converts the server records into goods beans and redraws the list.
 */
package com.rallemex.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.footprint.bean.FootGoodsServer;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The browsing history: the logged-in user's browsed goods from the backend, each with its
 * picture, title, price and coupon, an expired one marked as the favorites mark theirs; a tap
 * opens the goods' detail. A failed load shows the error view, whose button loads again.
 */
public class BrowseGoodsActivity extends BaseActivity {
    /**
     * Replaced as a whole on each successful load; empty until the first one.
     */
    private final List<NormGoodsBean> goods = new ArrayList<>();
    private final RecyclerView.Adapter<NormGoodsListGridVH> adapter = new RecyclerView.Adapter<NormGoodsListGridVH>() {
        @Override
        public NormGoodsListGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Shares the favorites row layout, so the favorites-only box is hidden on bind.
            return new NormGoodsListGridVH(View.inflate(BrowseGoodsActivity.this, R.layout.item_favorite_goods, null),
                    BrowseGoodsActivity.this);
        }

        @Override
        public void onBindViewHolder(NormGoodsListGridVH holder, int position) {
            final NormGoodsBean item = goods.get(position);
            holder.bindData(item);
            holder.itemView.findViewById(R.id.cb_favorite_select).setVisibility(View.GONE);
            // Marked only when overdue is 1.
            holder.itemView.findViewById(R.id.tv_favorite_invalid).setVisibility(item.getOverdue() == 1 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsNavigator.openGoodsDetail(BrowseGoodsActivity.this, GoodsListAdapter.toIntentBean(item));
                }
            });
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("浏览足迹");
        // The activity is the click listener for both buttons; onClick tells them apart by id.
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_net_error_reload).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_browse_goods);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The first load starts as soon as the views are wired.
        loadData();
    }

    private void loadData() {
        // The error view is hidden before each attempt, so a retry that succeeds leaves it gone.
        findViewById(R.id.linear_net_error_reload).setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getFootprints(ApiClient.params(this, "footprint/list")),
                new Consumer<BaseResult<List<FootGoodsServer>>>() {
                    @Override
                    public void accept(BaseResult<List<FootGoodsServer>> result) {
                        goods.clear();
                        // Each record becomes a fresh bean with only these seven fields copied
                        // across.
                        for (FootGoodsServer record : result.getData()) {
                            NormGoodsBean item = new NormGoodsBean();
                            item.setId(record.getId());
                            item.setImage(record.getImage());
                            item.setTitle(record.getTitle());
                            item.setPrice(record.getPrice());
                            item.setCoupon_value(record.getCoupon_value());
                            item.setSell_num(Integer.valueOf(record.getSell_num()));
                            item.setOverdue(record.isOverdue());
                            goods.add(item);
                        }
                        // One full redraw after the loop instead of one per item.
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // On failure the list keeps whatever the previous load left.
                        findViewById(R.id.linear_net_error_reload).setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Any click other than retry closes the page; the back button is the only other view
        // registered.
        if (view.getId() == R.id.btn_net_error_reload) {
            loadData();
        } else {
            finish();
        }
    }
}

/*
 * init wires the retry button to a full reload and attaches a FloatCounter to the list. loadData
 * requests rank/list for this tab's id. On success or failure it first stops loading and
 * refreshing, then shows the list or the error view. init must run before a load succeeds, because
 * the success path uses the counter.
 */
package com.rallemex.shoppingguide.page.rank.presenter;

import android.view.View;

import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.rank.ISnapUpListView;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;

import io.reactivex.functions.Consumer;

/**
 * Loads a rank tab's goods, best sellers first. An empty tab shows the empty view. While the list
 * is scrolled past its first rows, the float button shows the current and total counts; a tap on
 * it scrolls back to the top.
 */
public class SnapUpListPresenterImpl implements SnapUpListPresenter {
    private final ISnapUpListView view;
    /**
     * counter is set in init and is null before it.
     */
    private FloatCounter counter;

    public SnapUpListPresenterImpl(ISnapUpListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry passes 70004 so the loading view shows again.
                loadData(70004);
            }
        });
        counter = FloatCounter.attach(view.getRecyclerView(), view.getFloatBtnLayout(), view.getFloatNumLayout(),
                view.getFloatNumCurrent(), view.getFloatNumTotal());
    }

    @Override
    public void loadData(int type) {
        // The error view is hidden at the start of each load. Only 70004 shows the loading view,
        // so a 70001 pull relies on the swipe layout's own indicator.
        view.getErrorLayout().setVisibility(View.GONE);
        if (type == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.api().getRankGoods(ApiClient.params(view.getHostActivity(), "rank/list",
                "cid", String.valueOf(view.getPageId()))), new Consumer<ResponseGoodsList>() {
            @Override
            public void accept(ResponseGoodsList result) {
                // finish runs first on both paths, so loading and refreshing stop whatever the
                // outcome.
                finish();
                // The total is the returned list's size; for example, 20 goods give a total of 20.
                counter.setTotal(result.getData().size());
                view.getEmptyLayout().setVisibility(result.getData().isEmpty() ? View.VISIBLE : View.GONE);
                // Each success replaces the adapter, so a refresh shows only the latest list.
                view.getRecyclerView().setAdapter(new GoodsListAdapter(view.getHostActivity(), result.getData()));
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String message) {
                finish();
                view.getErrorLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        // Stops the swipe indicator whether or not this load came from a pull.
        view.getSwipeLayout().setRefreshing(false);
    }

    @Override
    public void setCurrentPosition(int position) {
        // Positions reported before init are dropped.
        if (counter != null) {
            counter.show(position);
        }
    }
}

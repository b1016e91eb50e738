/*
 * initLayout must run before loadData, because the success path writes to the counter that
 * initLayout attaches. Each load reads the collection tag from the host activity's intent and
 * hides the error view. On either outcome it clears the loading view and the refresh spinner
 * before showing the list or the error view.
 */
package com.rallemex.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.nine.GatherGoodsView;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;

import io.reactivex.functions.Consumer;

/** Loads the goods of the collection the page's intent_tag names; a failed load shows the error view. */
public class GatherGoodsPresenterImpl implements GatherGoodsPresenter {
    private final GatherGoodsView view;
    private FloatCounter counter;

    public GatherGoodsPresenterImpl(GatherGoodsView view) {
        this.view = view;
    }

    @Override
    public void initLayout() {
        view.getGoodsRecycler().setLayoutManager(new LinearLayoutManager(view.getViewActivity()));
        counter = FloatCounter.attach(view.getGoodsRecycler(), view.getFloatBtn(), view.getFloatBtnNum(),
                view.getFloatBtnNumCurrent(), view.getFloatBtnNumTotal());
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry counts as a first load, so it shows the loading view again.
                loadData(70002);
            }
        });
    }

    @Override
    public void loadData(int type) {
        view.getErrorReloadView().setVisibility(View.GONE);
        // Only 70002 shows the loading view; a 70001 pull to refresh relies on the swipe layout's
        // own spinner, which finish stops.
        if (type == 70002) {
            view.getLoadingMessage().setText("正在加载清单…");
            view.getLoadingView().setVisibility(View.VISIBLE);
        }
        // IndexNinePresenter's collection entries supply this extra when they open the page.
        String tag = view.getViewActivity().getIntent().getStringExtra("intent_tag");
        ApiClient.request(ApiClient.api().getNineGather(ApiClient.params(view.getViewActivity(), "nine/gather", "tag", tag)),
                new Consumer<ResponseGoodsList>() {
                    @Override
                    public void accept(ResponseGoodsList result) {
                        finish();
                        counter.setTotal(result.getData().size());
                        // A fresh adapter per load replaces the whole list rather than appending
                        // to it.
                        view.getGoodsRecycler().setAdapter(new GoodsListAdapter(view.getViewActivity(), result.getData()));
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        finish();
                        // Any list shown by an earlier load keeps its adapter; only the error view
                        // is made visible.
                        view.getErrorReloadView().setVisibility(View.VISIBLE);
                    }
                });
    }

    private void finish() {
        view.getLoadingView().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }
}

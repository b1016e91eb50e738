/*
 * Shows one brand's goods on the detail screen. init must run before loadData, because it installs
 * the layout manager, the scroll listener and the retry button. loadData then requests route
 * "brand/detail" with the intent's brand id and replaces the list adapter on success. Each request
 * joins one CompositeDisposable, which destroy clears.
 */
package com.rallemex.shoppingguide.page.brand.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.brand.BrandDetailView;
import com.rallemex.shoppingguide.page.brand.bean.BrandResponses;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Loads the goods of the brand named by the page's EXTRA_BRAND_ID into its list. The second title
 * bar fades in as the list scrolls down.
 */
public class BrandDetailPresenterImpl implements BrandDetailPresenter {
    public static final String EXTRA_BRAND_ID = "intent_brand_id";

    private final BrandDetailView view;
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Running sum of vertical scroll deltas in pixels since init; it is not reset when new data
     * arrives.
     */
    private int scrolled;

    public BrandDetailPresenterImpl(BrandDetailView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getActivity()));
        view.getTitleBar().setAlpha(0f);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolled += dy;
                // The alpha grows linearly with scroll: after 150 px it is 0.5, and from 300 px on
                // it stays at 1.
                view.getTitleBar().setAlpha(Math.min(1f, scrolled / 300f));
            }
        });
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int type) {
        view.getErrorLayout().setVisibility(View.GONE);
        // Only a first load shows the loading layout; a pull to refresh relies on the swipe
        // layout's own indicator.
        if (type == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        String brandId = view.getActivity().getIntent().getStringExtra(EXTRA_BRAND_ID);
        requests.add(ApiClient.request(ApiClient.api().getBrandDetail(ApiClient.params(view.getActivity(), "brand/detail",
                "brand_id", brandId)), new Consumer<BrandResponses.Detail>() {
            @Override
            public void accept(BrandResponses.Detail result) {
                // finish runs on both outcomes, so neither the loading layout nor the refresh
                // indicator stays up.
                finish();
                view.getRecyclerView().setAdapter(new GoodsListAdapter(view.getActivity(), result.getData().getGoods()));
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String message) {
                finish();
                view.getErrorLayout().setVisibility(View.VISIBLE);
            }
        }));
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }

    @Override
    public void destroy() {
        // clear disposes the pending requests but leaves the container usable, so later loadData
        // calls can still add to it.
        requests.clear();
    }
}

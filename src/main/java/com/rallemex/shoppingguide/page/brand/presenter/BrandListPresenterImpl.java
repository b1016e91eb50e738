/*
 * Drives one brand category page through BrandListView. init gives the brand list a vertical
 * layout manager and the logo strip a horizontal one, and makes the error button reload. loadData
 * requests route "brand/list" with the page id as "cid" and hands the same brand list to both
 * adapters. Requests collect in one CompositeDisposable, which destroy clears.
 */
package com.rallemex.shoppingguide.page.brand.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.brand.BrandListView;
import com.rallemex.shoppingguide.page.brand.adapter.BrandListAdapter;
import com.rallemex.shoppingguide.page.brand.adapter.BrandLogoAdapter;
import com.rallemex.shoppingguide.page.brand.bean.BrandResponses;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Loads one brand category's brands with their goods into the page's list, and their logos into
 * the strip above it. A failed load shows the error view, whose button loads again.
 */
public class BrandListPresenterImpl implements BrandListPresenter {
    private final BrandListView view;
    private final CompositeDisposable requests = new CompositeDisposable();

    public BrandListPresenterImpl(BrandListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        // Horizontal and not reversed, so the logos scroll sideways in list order.
        view.getBackgroundRecycler().setLayoutManager(
                new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(final int type) {
        view.getErrorLayout().setVisibility(View.GONE);
        // Type 70001, a pull to refresh, skips the loading layout and leaves the swipe indicator
        // as the only feedback.
        if (type == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        requests.add(ApiClient.request(ApiClient.api().getBrands(ApiClient.params(view.getHostActivity(), "brand/list",
                "cid", String.valueOf(view.getPageId()))), new Consumer<BrandResponses.Brands>() {
            @Override
            public void accept(BrandResponses.Brands result) {
                finish();
                // Each success builds new adapters rather than updating the old ones, so a refresh
                // resets both lists to the new answer.
                view.getRecyclerView().setAdapter(new BrandListAdapter(view.getHostActivity(), result.getData()));
                view.getBackgroundRecycler().setAdapter(new BrandLogoAdapter(view.getHostActivity(), result.getData()));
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
        // Called on success and on failure alike, so the refresh indicator stops either way.
        view.getSwipeLayout().setRefreshing(false);
    }

    @Override
    public void destroy() {
        requests.clear();
    }
}

/*
 * Loads one rush-buy round's goods and shows them in the round page's list, switching the loading,
 * empty and error views around each request. prepare attaches a float counter and wires the float
 * button and reload button; it must run before any load finishes, since the success handler uses
 * the counter.
 */
package com.rallemex.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqListView;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;

import io.reactivex.functions.Consumer;

/**
 * A round's goods. An empty round shows the empty view, a failed load the error view. The tab's
 * float button counts the list; its tap also opens the app bar again.
 */
public class IndexDdqListPresenterImpl implements IndexDdqListPresenter {
    private final IndexDdqListView view;
    /**
     * Null until prepare runs.
     */
    private FloatCounter counter;

    public IndexDdqListPresenterImpl(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        // Calls made before prepare are dropped.
        if (counter != null) {
            counter.show(position);
        }
    }

    @Override
    public void prepare() {
        counter = FloatCounter.attach(view.getRecyclerGoodsList(), view.getFloatBtnLayout(), view.getFloatBtnNumLayout(),
                IndexDdqNewFragment.getCurrentNumText(), IndexDdqNewFragment.getTotalNumText());
        view.getFloatBtnLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps, not scrolls, to the first goods row, then expands the app bar with
                // animation.
                view.getRecyclerGoodsList().scrollToPosition(0);
                view.getAppBarLayout().setExpanded(true, true);
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload shows the full loading view, like a first load.
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int type) {
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Pull to refresh keeps its own spinner, so only a first load or a reload shows the
        // loading view.
        if (type == 70004) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.api().getDdqGoods(ApiClient.params(view.getHostActivity(), "ddq/goods",
                "round_hour", String.valueOf(view.getRoundBean().getRound_type()))), new Consumer<ResponseGoodsList>() {
            @Override
            public void accept(ResponseGoodsList result) {
                finish();
                // The counter's total follows the new list size, e.g. 12 goods gives a total of
                // 12.
                counter.setTotal(result.getData().size());
                // An empty round shows the empty view over an empty list; the adapter is still
                // replaced.
                view.getEmptyBaseLayout().setVisibility(result.getData().isEmpty() ? View.VISIBLE : View.GONE);
                view.getRecyclerGoodsList().setAdapter(new GoodsListAdapter(view.getHostActivity(), result.getData()));
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String message) {
                finish();
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Clears both the loading view and the refresh spinner whatever the load type, so whichever
     * one was started stops here.
     */
    private void finish() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }
}

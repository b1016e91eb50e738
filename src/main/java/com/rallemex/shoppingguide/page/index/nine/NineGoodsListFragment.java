/*
 * A tab page that keeps its tab id in its arguments, finds its list and empty view in createView,
 * ties the list to the float button in initView, and fetches that tab's goods in lazyLoad only
 * once it is both visible and prepared.
 */
package com.rallemex.shoppingguide.page.index.nine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;

import io.reactivex.functions.Consumer;

/** A goods tab of the 9.9 tab: its goods, loaded when first shown, counted by the tab's float button. */
public class NineGoodsListFragment extends BaseFragment {
    private BetterRecyclerView goodsList;
    private View emptyView;
    private FloatCounter counter;

    /**
     * The id goes under page_id, the key that lazyLoad reads back as the request's cid.
     */
    public static NineGoodsListFragment newInstance(int tabId) {
        Bundle args = new Bundle();
        args.putInt("page_id", tabId);
        NineGoodsListFragment fragment = new NineGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_goods_list, container, false);
        goodsList = (BetterRecyclerView) rootView.findViewById(R.id.swipe_target);
        emptyView = rootView.findViewById(R.id.relative_empty_base);
    }

    @Override
    protected void initView() {
        goodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The float button views come from static getters on IndexNineNewFragment, so every tab
        // page drives the same button.
        counter = FloatCounter.attach(goodsList, IndexNineNewFragment.getRelativeFloatBtn(), IndexNineNewFragment.getLinearFloatBtnNum(),
                IndexNineNewFragment.getTvFloatBtnNumCurrent(), IndexNineNewFragment.getTvFloatBtnNumTotal());
        // Marking the page prepared before calling lazyLoad lets an already visible tab load now;
        // a hidden one loads when lazyLoad runs again while it is visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // A null adapter means no successful load yet, so a later call after a success does
        // nothing, while a call after a failed or pending request asks again.
        if (isVisible && isPrepared && goodsList.getAdapter() == null) {
            ApiClient.request(ApiClient.api().getNineGoods(ApiClient.params(mActivity, "nine/goods",
                    "cid", String.valueOf(getArguments().getInt("page_id")))), new Consumer<ResponseGoodsList>() {
                @Override
                public void accept(ResponseGoodsList result) {
                    // Responses that arrive while isCreated is false are dropped without touching
                    // the views.
                    if (isCreated) {
                        counter.setTotal(result.getData().size());
                        emptyView.setVisibility(result.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        goodsList.setAdapter(new GoodsListAdapter(mActivity, result.getData()));
                    }
                }
            }, ApiClient.IGNORE_ERROR);
        }
    }
}

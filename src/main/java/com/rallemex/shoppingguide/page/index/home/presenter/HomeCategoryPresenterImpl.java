/*
 * Drives one category column's list. initListView sets the grid's span rule and the adapter, and
 * initListListener attaches the float counter and the retry button. loadGoods fetches the category
 * and its goods, replaces the header data and the goods list, and redraws. initListListener must
 * run before any load succeeds, because the success path calls counter.setTotal without a null
 * check. Rows are fixed by position: 0 is the header, 1 the sort bar, and the goods follow shifted
 * by two.
 */
package com.rallemex.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1283427.R;
import com.google.gson.Gson;
import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.model.db.Today_Classify;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.home.HomeCategoryView;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader1VH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader2VH;
import com.rallemex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A category column of the home tab: the category's banner and level-2 classes, the sort bar, then
 * its goods in two columns, counted by the tab's float button.
 */
public class HomeCategoryPresenterImpl implements HomeCategoryPresenter {
    /**
     * View types follow position alone, and getItemViewType and getSpanSize both rely on the two
     * header rows coming first.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SORT = 1;
    private static final int TYPE_GOODS = 2;

    private final HomeCategoryView view;
    /**
     * Adapter position p shows goods.get(p - 2).
     */
    private final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * This stays null until the first successful load, and getItemCount reports zero rows while it
     * is null.
     */
    private Today_Classify category;
    private FloatCounter counter;

    public static class CategoryGoods extends BaseResult<CategoryGoods.Data> {
        public static class Data {
            private ResponseCategoryPro.DataBean category;
            private List<NormGoodsBean> list;
        }
    }

    public HomeCategoryPresenterImpl(HomeCategoryView view) {
        this.view = view;
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            // Example: position 0 is the header, 1 is the sort bar, and position 5 shows the goods
            // at index 3.
            return position == 0 ? TYPE_HEADER : position == 1 ? TYPE_SORT : TYPE_GOODS;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new TodayCategoryListHeader1VH(View.inflate(view.getCurrentActivity(), R.layout.layout_today_category_list_header1, null), view.getCurrentActivity());
            } else if (viewType == TYPE_SORT) {
                return new TodayCategoryListHeader2VH(View.inflate(view.getCurrentActivity(), R.layout.layout_today_category_list_header2, null), view.getCurrentActivity());
            }
            return new NormGoodsListGridVH(View.inflate(view.getCurrentActivity(), R.layout.item_recycler_norm_goods_list_grid, null), view.getCurrentActivity());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Branching on the holder's class gives the same result as the position-based types,
            // since each type has its own holder class.
            if (holder instanceof TodayCategoryListHeader1VH) {
                ((TodayCategoryListHeader1VH) holder).bindCategory(category, view.getStatKey());
            } else if (holder instanceof TodayCategoryListHeader2VH) {
                ((TodayCategoryListHeader2VH) holder).showOrderView();
            } else {
                final NormGoodsBean item = goods.get(position - 2);
                ((NormGoodsListGridVH) holder).bindData(item);
                // The listener is set again on every bind, so a recycled holder opens the goods it
                // shows now, not the goods it was first made for.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsNavigator.openGoodsDetail(view.getCurrentActivity(), GoodsListAdapter.toIntentBean(item));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Example: 10 goods give 12 rows. Before the first success the count is zero, whatever
            // goods holds.
            return category == null ? 0 : goods.size() + 2;
        }
    };

    @Override
    public void initListView() {
        view.getLayoutManager().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The two header rows take two spans and each goods takes one, so with a span
                // count of two the goods sit in pairs under full-width headers.
                return position < 2 ? 2 : 1;
            }
        });
        view.getRecyclerGoodsList().setAdapter(adapter);
    }

    @Override
    public void initListListener() {
        counter = FloatCounter.attach(view.getRecyclerGoodsList(), view.getFloatBtnBase(), view.getFloatNumBase(),
                view.getFloatNumCurrent(), view.getFloatNumTotal());
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry counts as a first load, so the loading view shows again.
                loadGoods(70002);
            }
        });
    }

    @Override
    public void loadGoods(int type) {
        // The error view is hidden on every attempt so that a past failure does not stay over a
        // new load.
        view.getNetErrorLayout().setVisibility(View.GONE);
        if (type == 70002) {
            // Pull-to-refresh (70001) skips the loading view; its own refresh indicator is stopped
            // in finish.
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.api().getCategoryGoods(ApiClient.params(view.getCurrentActivity(), "home/category-goods",
                "cid", view.getCategoryId())), new Consumer<CategoryGoods>() {
            @Override
            public void accept(CategoryGoods result) {
                // Both outcomes call finish first, so the loading view and the refresh indicator
                // stop either way.
                finish();
                ResponseCategoryPro.DataBean source = result.getData().category;
                category = new Today_Classify();
                category.setCid(source.getCid());
                category.setTitle(source.getTitle());
                category.setApp_pic(source.getApp_pic());
                // Today_Classify takes the level-2 classes as the JSON text Gson makes from the
                // list, not as objects.
                category.setSubclass(new Gson().toJson(source.getSubclass()));
                // Clearing before adding replaces the list, so a refresh does not duplicate goods.
                goods.clear();
                goods.addAll(result.getData().list);
                // The counter's total is the goods only; the two header rows are not counted.
                counter.setTotal(goods.size());
                adapter.notifyDataSetChanged();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String message) {
                finish();
                // On failure, category and goods are left as they were, so an earlier list stays
                // loaded under the error view.
                view.getNetErrorLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        // Turning off refreshing when no pull was under way has no effect, so one finish serves
        // both load types.
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    @Override
    public void updatePosition(int position) {
        // This guards calls that arrive before initListListener has attached the counter.
        if (counter != null) {
            counter.show(position);
        }
    }
}

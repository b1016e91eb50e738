/*
 * Reads all its data from the presenter's SearchResultHolder on every call instead of keeping a
 * copy, so the presenter updates the holder and then notifies. The rows are the goods in holder
 * order, followed by at most one recommend row, and the view type is decided by comparing the
 * position with the goods count. Goods cells open the goods detail on tap, while the recommend row
 * is bound to the presenter.
 */
package com.rallemex.shoppingguide.page.search.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.page.search.adapter.vh.SearchNewRecommendVH;
import com.rallemex.shoppingguide.page.search.presenter.SearchPresenter;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;

import java.util.List;

/**
 * The search results: a goods cell per goods found, then, once every page is loaded, the row of
 * recommended goods across the whole width.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * There are two view types: goods cells, then the single recommend row.
     */
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_RECOMMEND = 1;

    private final Activity activity;
    private final SearchPresenter presenter;

    public SearchResultAdapter(Activity activity, SearchPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    private List<NormGoodsBean> goods() {
        return presenter.getSearchResultHolder().getGoods();
    }

    /**
     * The recommend row needs a non-null, non-empty recommend list and a holder reporting no more
     * pages. It therefore stays hidden while more pages can still load.
     */
    private boolean showsRecommend() {
        List<NormGoodsBean> recommend = presenter.getSearchResultHolder().getRecommendGoodsList();
        return recommend != null && !recommend.isEmpty() && !presenter.getSearchResultHolder().hasMore();
    }

    @Override
    public int getItemCount() {
        // For example, 12 goods with 6 recommended and no more pages give 13 rows; with more pages
        // it stays 12.
        return goods().size() + (showsRecommend() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the goods is the recommend row, which can only sit at index
        // goods().size().
        return position < goods().size() ? TYPE_GOODS : TYPE_RECOMMEND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            // The cell is inflated with no parent, so it takes no layout params from the list at
            // inflate time.
            return new NormGoodsListGridVH(View.inflate(activity, R.layout.item_recycler_norm_goods_list_grid, null), activity);
        }
        View row = View.inflate(activity, R.layout.item_search_new_recommend, null);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full span makes the recommend row cross both columns of the staggered grid. In the
        // linear list the flag has no effect.
        params.setFullSpan(true);
        row.setLayoutParams(params);
        return new SearchNewRecommendVH(row, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recommend holders return before the goods lookup, because their position is past the end
        // of the goods list.
        if (holder instanceof SearchNewRecommendVH) {
            ((SearchNewRecommendVH) holder).bindPresenter(presenter);
            return;
        }
        // The item is captured by the click listener. Each bind sets a new listener, so a recycled
        // cell opens the goods it currently shows.
        final NormGoodsBean item = goods().get(position);
        ((NormGoodsListGridVH) holder).bindData(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsNavigator.openGoodsDetail(activity, GoodsListAdapter.toIntentBean(item));
            }
        });
    }
}

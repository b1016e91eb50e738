/*
 * Shows recommended goods as a two-column grid nested inside one row of the search page's list.
 * The constructor binds the views, then bindPresenter takes the search result holder from the
 * presenter and, if it is present, bindGoodsList sets up a grid layout, a spacing decoration and a
 * RecommendAdapter over the holder's recommendation list. The adapter creates a grid goods holder
 * for every position and passes item taps to an OnItemClickListener. The listener copies the
 * tapped goods' fields into an IntentGoodsDetailBean and opens the goods detail screen. The
 * holder's own onClick has an empty body.
 */
package com.rallemex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.page.search.presenter.SearchResultHolder;
import com.rallemex.shoppingguide.page.search.presenter.SearchPresenter;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;
import com.rallemex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * <p>
 * Description: 搜索推荐商品
 */
public final class SearchNewRecommendVH extends RecyclerView.ViewHolder implements View.OnClickListener {
  
  /**
   * Stored by bindPresenter even when null; it is the only source of dataSource.
   */
  private SearchPresenter presenter;
  
  /**
   * Read only after the null check in bindPresenter, so bindGoodsList can rely on it being set.
   */
  private SearchResultHolder dataSource;
  
  private Activity activity;
  private Context  context;
  /**
   * The same list object is handed to the adapter, so the grid shows this list.
   */
  private List<NormGoodsBean>    goodsList;
  @Bind(R.id.recycler_search_new_recommend)
  RecyclerView                   recycler_search_new_recommend;
  private RecommendAdapter       adapter;
  private GridLayoutManager      layoutManager;
  /**
   * Created once in the constructor and reused, so the remove call in bindGoodsList matches the
   * instance added earlier.
   */
  private RecyclerView.ItemDecoration itemDecoration;
  
  public SearchNewRecommendVH(View itemView, Activity activity) {
    super(itemView);
    // Must run before anything touches recycler_search_new_recommend; until then the field is
    // null.
    ButterKnife.bind(this, itemView);
    this.context = activity.getApplicationContext();
    this.activity = activity;
    itemDecoration = new SpaceItemDecoration(context, 10003, 7);
  }
  
  /**
   * If the presenter or its result holder is null, nothing is rebound and the grid keeps whatever
   * adapter it had before.
   */
  public void bindPresenter(SearchPresenter presenter) {
    this.presenter = presenter;
    if (presenter != null) {
      dataSource = presenter.getSearchResultHolder();
      if (dataSource != null) {
        // 更新推荐商品列表
        bindGoodsList();
      }
    }
  }
  
  /**
   * If the recommendation list is null or empty, the method returns without changes. Otherwise
   * each call builds a new layout manager and a new adapter, and replaces the ones in use.
   */
  private void bindGoodsList() {
    goodsList = dataSource.getRecommendGoodsList();
    if (goodsList != null && goodsList.size() > 0) {
      layoutManager = new GridLayoutManager(activity, 2);
      recycler_search_new_recommend.setLayoutManager(layoutManager);
      // 先移除再添加，避免重复添加间距
      recycler_search_new_recommend.removeItemDecoration(itemDecoration);
      recycler_search_new_recommend.addItemDecoration(itemDecoration);
      adapter = new RecommendAdapter(activity, goodsList);
      
      adapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(View viewItem, int position) {
          // position is the value captured when the row was bound. Because headerCount is 0,
          // getItem reads goodsList at that same index.
          NormGoodsBean goodsBean = adapter.getItem(position);
          IntentGoodsDetailBean intentGoodsDetail = new IntentGoodsDetailBean();
          intentGoodsDetail.setId(goodsBean.getId());
          intentGoodsDetail.setImage(goodsBean.getImage());
          intentGoodsDetail.setFromType(20011);
          intentGoodsDetail.setGoodsName(goodsBean.getTitle());
          // The price, coupon and sales values are passed to the intent bean as text, not as
          // numbers.
          intentGoodsDetail.setPrice(goodsBean.getPrice() + "");
          intentGoodsDetail.setCoupon_value(goodsBean.getCoupon_value() + "");
          intentGoodsDetail.setSell_num(goodsBean.getSell_num() + "");
          GoodsNavigator.openGoodsDetail(activity, intentGoodsDetail);
        }
      });
      
      recycler_search_new_recommend.setAdapter(adapter);
    }
  }
  
  @Override
  public void onClick(View view) {
    
  }
  
  // 推荐商品列表适配器
  class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Holds the same list reference that the holder passes in; the adapter does not copy it.
     */
    private List<NormGoodsBean> goodsList;
    private Activity            activity;
    private Context             context;
    // Header数量
    private int        headerCount = 0;
    private NormGoodsBean  currentBean;
    // 条目点击事件
    private OnItemClickListener listener;
    
    public RecommendAdapter(Activity activity, List<NormGoodsBean> goodsList) {
      this.activity = activity;
      this.goodsList = goodsList;
      this.context = activity.getApplicationContext();
    }
    
    // 获取条目数据Bean
    public NormGoodsBean getItem(int position) {
      // For example, position 3 with headerCount 0 reads goodsList.get(3). An index outside the
      // list throws from List.get.
      return goodsList.get(position - headerCount);
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
      this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
      // The row count is the list size. bindGoodsList only creates the adapter for a non-empty
      // list.
      return goodsList.size();
    }
    
    @Override
    public int getItemViewType(int position) {
      // Each position is returned as its own view type. onCreateViewHolder ignores viewType and
      // always builds the same grid holder.
      headerCount = 0;
      return position;
    }
    
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      
    }
    
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // This check always passes, because onCreateViewHolder only creates NormGoodsListGridVH.
      if (holder instanceof NormGoodsListGridVH) {
        // 从总列表中，将headerCount=0设定偏移量
        currentBean = goodsList.get(position - headerCount);
        ((NormGoodsListGridVH) holder).bindData(currentBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          
          @Override
          public void onClick(View view) {
            // The listener is set in bindGoodsList before the adapter is attached, so it is
            // non-null here.
            listener.onItemClick(view, position);
          }
        });
      }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The view is inflated without attaching it to the parent; RecyclerView adds the view
      // itself.
      View view = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid, null);
      return new NormGoodsListGridVH(view, activity);
    }
  }
  
  /**
   * Callback for a tapped grid item. It receives the item view and the adapter position.
   */
  public interface OnItemClickListener {
    
    void onItemClick(View viewItem, int position);
  }
}

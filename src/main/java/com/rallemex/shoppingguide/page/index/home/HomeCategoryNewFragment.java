/*
 * Shows one category's goods as a two-column grid with pull-to-refresh, acting as the view half of
 * an MVP pair with HomeCategoryPresenterImpl. newInstance packs the page arguments into a Bundle.
 * createView inflates the layout, onCreateView binds the fields, and initView reads the arguments,
 * sets up the grid and refresh listener, marks the page prepared and calls lazyLoad. lazyLoad
 * works only while the page is both visible and prepared. The first time, it has the presenter
 * build the list and load goods; after that, it only reports the scroll position. The floating
 * widgets and snap lines come from IndexHomeNewFragment's static getters, so every category page
 * shares them. onVisible sends tracking events.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.presenter.HomeCategoryPresenter;
import com.rallemex.shoppingguide.page.index.home.presenter.HomeCategoryPresenterImpl;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.recycler.SpaceItemDecoration;

public class HomeCategoryNewFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, HomeCategoryView {

    /**
     * 底层滑动 列表布局以及布局管理器
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    /**
     * Created in initView, so getLayoutManager returns null before that.
     */
    private GridLayoutManager layoutManager;
    /**
     * 底层顶、底部布局
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * 排序选择布局
     */
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    /**
     * 当前分类id、其它
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Zero-based page index from the arguments. Tracking adds one, so index 0 is reported as "1".
     */
    private int pageIndex = 1;
    private String fromStat = "";
    /**
     * Built from fromStat and pageIndex + 1. The presenter reads it through getStatKey.
     */
    private String statKey = "";
    /**
     * Set in initPresenter. It must exist before initView runs, because lazyLoad calls it
     * directly.
     */
    private HomeCategoryPresenter presenter;
    IndexHomeNewFragment indexFragment = new IndexHomeNewFragment();
    /*异常情况对应的控件*/
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 创建此Fragment实例并携带参数
     */

    public static HomeCategoryNewFragment newInstance(String pageTitle, int pageId, int pageIndex, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", pageTitle + "");
        args.putString("page_id", pageId + "");
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", fromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class returns the view first, so binding happens afterwards. onDestroyView
        // undoes it.
        ButterKnife.bind(HomeCategoryNewFragment.this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Mvp 实例
     */


    @Override
    public void initPresenter() {
        // Passes this fragment as the view the presenter reads its widgets and ids from.
        presenter = new HomeCategoryPresenterImpl(HomeCategoryNewFragment.this);
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }


    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getStatKey() {
        return statKey;
    }

    @Override
    public View getSnapTopLine() {
        // Delegates to a static accessor of IndexHomeNewFragment, so every category page gets the
        // same view.
        return IndexHomeNewFragment.getSnapTopLine();
    }

    @Override
    public View getSnapBottomLine() {
        return IndexHomeNewFragment.getSnapBottomLine();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getFloatAdBase() {
        return IndexHomeNewFragment.getFloatAdBase();
    }


    @Override
    public RelativeLayout getFloatBtnBase() {
        return IndexHomeNewFragment.getFloatBtnBase();
    }


    @Override
    public LinearLayout getFloatNumBase() {
        return IndexHomeNewFragment.getFloatNumBase();
    }


    @Override
    public TextView getFloatNumCurrent() {
        return IndexHomeNewFragment.getFloatNumCurrent();
    }


    @Override
    public TextView getFloatNumTotal() {
        return IndexHomeNewFragment.getFloatNumTotal();
    }


    @Override
    public LinearLayout getFloatToTopBase() {
        return IndexHomeNewFragment.getFloatToTopBase();
    }


    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getNetErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public void onRefresh() {//重载数据
        // Pull-to-refresh reloads through the presenter. It passes a different code than the first
        // load in lazyLoad.
        presenter.loadGoods(70001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    public void initListeners() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the device's network settings from the error screen's text link.
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isCreated) {
            // do some additional
        }
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    @Override
    protected void initView() {
        // Requires that arguments were set, as newInstance does. Otherwise getArguments() is null
        // and this line throws. An empty id or name leaves the default "" in place.
        String argumentId = getArguments().getString("page_id");
        if (!TextUtils.isEmpty(argumentId)) {
            categoryId = argumentId;
        }
        String argumentName = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(argumentName)) {
            categoryName = argumentName;
        }
        // Falls back to 1 when page_index is missing.
        pageIndex = getArguments().getInt("page_index", 1);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryName-->" + categoryName);
        fromStat = getArguments().getString("page_from_stat", "");
        // With a page_index of 2 the key is built with "3".
        statKey = EventTracker.buildStatKey(false, fromStat,
                (pageIndex + 1) + "");
        recyclerGoodsList.setHasFixedSize(true);

        // Two cells per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(getActivity().getApplicationContext(), 10024, 0);
        recyclerGoodsList.addItemDecoration(decoration);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The prepared flag must be set before lazyLoad, or the call below would skip loading even
        // when the page is already visible.
        isPrepared = true;
        lazyLoad();
        initListeners();
    }

    @Override
    protected void lazyLoad() {
        // A null adapter marks the first load. Once the presenter has attached an adapter, a later
        // call only reports the last visible position instead of reloading.
        if (isVisible && isPrepared) {
            // Resets the position to 1 first. On a repeat visit this is then overwritten with the
            // real last visible item.
            presenter.updatePosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initListView();
                presenter.initListListener();
                presenter.loadGoods(70002);
            } else {
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Rereads every argument when this runs before initView has filled categoryId.
        if (TextUtils.isEmpty(categoryId)) {//分类标识未设置时重新读取参数
            categoryName = getArguments().getString("page_name");
            categoryId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            fromStat = getArguments().getString("page_from_stat", "");
            statKey = EventTracker.buildStatKey(false, fromStat,
                    (pageIndex + 1) + "");
        }
        // The event carries pageIndex + 1, while trackPageDetail below gets the raw pageIndex, so
        // index 0 is sent as "1" and "0".
        EventTracker.trackEvent(getCurrentActivity().getApplicationContext(), "click",
                (pageIndex + 1) + "", fromStat, "normal", null);
        PageTracker.trackPage(getAttachedActivity(), categoryName);
        PageTracker.trackPageDetail(getAttachedActivity(), pageIndex + "", "", categoryName, categoryId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated binder after the base class tears the
        // view down.
        ButterKnife.unbind(HomeCategoryNewFragment.this);
    }
}

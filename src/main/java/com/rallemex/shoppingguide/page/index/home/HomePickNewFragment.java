/*
 * Shows a home tab as a two-column staggered grid whose loading and scrolling logic lives in
 * HomePresenter. The fragment mostly hands the presenter its own bound views, plus views held
 * statically by IndexHomeNewFragment, through the HomePickView getters. initView reads the
 * arguments stored by newInstance, builds the grid, sets isPrepared and calls lazyLoad. lazyLoad
 * acts only when the fragment is also visible: it starts the first load, or reports the last
 * visible position once a list exists. Pull-to-refresh and push intents both go back through the
 * presenter, sharing the static HomePresenter.pushJumpUrl, which onNewIntent sets and onRefresh
 * clears.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.aindex.IndexActivity;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter;
import com.rallemex.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.lordatix.lib_base.entity.IntentDataBean;

public class HomePickNewFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener,
        OnRefreshListener, HomePickView {

    /**
     * Created in initPresenter. onDestroy, lazyLoad, onNewIntent and onRefresh all call it
     * directly, so initPresenter has to run before any of them.
     */
    private HomePresenter presenter;
    /**
     * Built in initView with two spans. lazyLoad reads it only in the branch where the list
     * already has an adapter.
     */
    private StaggeredGridLayoutManager layoutManager;
    private boolean isOtherBuyTimerStart = false;
    /**
     * True while the tab is shown: set by lazyLoad and onVisible, cleared in onInvisible.
     */
    private boolean isShowTop = false;
    private boolean hasLoaded = false;
    /**
     * Read from the page_index argument with a default of 1. Statistics send it as pageIndex + 1.
     */
    private int pageIndex;
    /**
     * statKey is derived from pageFromStat and pageIndex + 1, and is rebuilt whenever the
     * arguments are read again.
     */
    private String statKey = "", pageFromStat = "", pageId, pageName;

    @Bind(R.id.v_home_pick_bac)
    View vHomePickBac;
    @Bind(R.id.tab_bar)
    LinearLayout tab_bar;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.relative_home_title_find)
    RelativeLayout relative_home_title_find;
    @Bind(R.id.tv_home_title_find)
    TextView tv_home_title_find;
    @Bind(R.id.v_home_title_find)
    View v_home_title_find;
    @Bind(R.id.relative_home_title_picked)
    RelativeLayout relative_home_title_picked;
    @Bind(R.id.tv_home_title_picked)
    TextView tv_home_title_picked;
    @Bind(R.id.v_home_title_picked)
    View v_home_title_picked;

    /**
     * 参数page_name：页面名称
     * 参数page_id：页面ID
     */
    public static HomePickNewFragment newInstance(String pageName, String pageId, int pageIndex, String
            pageFromStat) {
        // The keys written here are the ones initView and onVisible read back. Renaming one side
        // leaves that value at its default without any error.
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        args.putString("page_id", pageId);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", pageFromStat);
        HomePickNewFragment fragment = new HomePickNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" +
                isOtherBuyTimerStart);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" +
                isOtherBuyTimerStart);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the base class finishes destruction.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder. ButterKnife.unbind in
        // onDestroyView releases them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("HomePickNewFragment----->" + intent);
        LogUtil.log("HomePickNewFragment---onNewIntent--push--intent-->" + intent);
        // A push jump is handled only when both the INTENT_FROM_TYPE extra and the serialized
        // intentBean are present; otherwise the intent is only logged.
        String fromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("HomePickNewFragment--onNewIntent-push-intent_from_type-->" + fromType);
        if (fromType != null && intentDataBean != null) {
            int jumpType = intentDataBean.getType();
            String jumpValue = intentDataBean.getUrl();
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpType-->" + jumpType);
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpValue-->" + jumpValue);
            // The URL is stored in the static HomePresenter.pushJumpUrl before the presenter acts
            // on it, and onRefresh clears it again. The jump type is read but only logged.
            HomePresenter.pushJumpUrl = jumpValue;
            presenter.handlePushJump(jumpValue);
        }
    }

    @Override
    public TextView getFloatNumCurrent() {
        // The floating counter and back-to-top views belong to IndexHomeNewFragment and are
        // reached through its static getters. These methods return whatever that fragment
        // currently holds.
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
    public RelativeLayout getFindTitleLayout() {
        // The title getters return this fragment's own bound views, which are null after
        // onDestroyView.
        return relative_home_title_find;
    }

    @Override
    public TextView getFindTitleText() {
        return tv_home_title_find;
    }

    @Override
    public View getFindTitleIndicator() {
        return v_home_title_find;
    }

    @Override
    public RelativeLayout getPickedTitleLayout() {
        return relative_home_title_picked;
    }

    @Override
    public TextView getPickedTitleText() {
        return tv_home_title_picked;
    }

    @Override
    public View getPickedTitleIndicator() {
        return v_home_title_picked;
    }

    @Override
    public StaggeredGridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" +
                isOtherBuyTimerStart);
        // isShowTop is cleared after the base class has handled the visibility change.
        super.onInvisible();
        isShowTop = false;
        if (isCreated) {
            if (mActivity != null) {
            }
        }
    }

    /**
     * 视图已准备且可见时加载数据
     */
    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            // The position is first reset to 1. Then either the first load is started, or the real
            // position is reported.
            presenter.updateVisiblePosition(1);
            isOtherBuyTimerStart = true;
            hasLoaded = true;
            isShowTop = true;
            // No adapter on the list means nothing has been shown yet, so the presenter loads
            // data. Otherwise the list already loaded is kept.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadData();
            } else {
                // With two spans, the array receives one last-visible adapter position per column,
                // and the second column's value is passed on. For example, if the columns end at
                // items 7 and 8, the presenter gets 8.
                int[] positions = layoutManager.findLastVisibleItemPositions(new int[2]);
                presenter.updateVisiblePosition(positions[1]);
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public LinearLayout getTabBar() {
        return tab_bar;
    }

    @Override
    public View getAllBacBanner() {
        return IndexHomeNewFragment.getAllBacBanner();
    }

    @Override
    public View getAllBacNor() {
        return IndexHomeNewFragment.getAllBacNor();
    }

    @Override
    public View getPickFixationBase1() {
        return IndexHomeNewFragment.getPickFixationBase1();
    }

    @Override
    public View getPickFixationBase2() {
        return IndexHomeNewFragment.getPickFixationBase2();
    }

    @Override
    public View getPickBackground() {
        return vHomePickBac;
    }

    @Override
    public View getListView() {
        return recyclerNewsArrival;
    }

    @Override
    public View getSnapTopLine() {
        return IndexHomeNewFragment.getSnapTopLine();
    }

    @Override
    public View getSnapBottomLine() {
        return IndexHomeNewFragment.getSnapBottomLine();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public boolean isCategoryOpen() {
        // Reads the static flag kept by IndexHomeNewFragment, not any state of this fragment.
        return IndexHomeNewFragment.categoryOpen;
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

    /**
     * 监听无网络情况，进入无网络设置
     */
    public void initNetSettingClick() {
        // Opens the system network settings from the link in the offline view.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_pick, container, false);
    }

    @Override
    protected void initView() {
        // page_name and page_id become null when missing, page_index falls back to 1 and
        // page_from_stat falls back to an empty string.
        pageName = getArguments().getString("page_name");
        pageId = getArguments().getString("page_id");
        pageIndex = getArguments().getInt("page_index", 1);
        pageFromStat = getArguments().getString("page_from_stat", "");
        // The stat key uses the one-based tab number: pageIndex 0 gives "1".
        statKey = EventTracker.buildStatKey(false, pageFromStat, (pageIndex + 1) + "");
        // Any exception, such as one from a null host activity, is swallowed, so tracking cannot
        // stop the view setup below.
        try {
            EventTracker.trackEvent(getHostActivity().getApplicationContext(), "click", "" + (pageIndex + 1),
                    pageFromStat, "normal", null);
        } catch (Exception e) {
        }

        recyclerNewsArrival.setHasFixedSize(true);
        // Two vertical columns; the int[2] array in lazyLoad matches this span count.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomePickSpaceItemDecoration(getActivity()
                .getApplicationContext(), 8));
        // isPrepared has to be set before lazyLoad, which does nothing unless both isPrepared and
        // isVisible are true. The refresh listener and settings link are attached after the first
        // load may already have been requested.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        initNetSettingClick();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" +
                isOtherBuyTimerStart);
        if (mActivity != null) {
            isShowTop = true;
            // A null pageId means either initView has not read the arguments yet or page_id was
            // absent. In that case they are read here with the same defaults.
            if (pageId == null) {
                pageName = getArguments().getString("page_name");
                pageId = getArguments().getString("page_id");
                pageIndex = getArguments().getInt("page_index", 1);
                pageFromStat = getArguments().getString("page_from_stat", "");
                statKey = EventTracker.buildStatKey(false, pageFromStat, (pageIndex + 1) + "");
            }
            // The tab event uses pageIndex + 1, while trackPageDetail below sends pageIndex
            // itself. For pageIndex 2, the event gets "3" and the page detail gets "2".
            EventTracker.trackEvent(getHostActivity().getApplicationContext(), "click", "" + (pageIndex + 1),
                    pageFromStat, "normal", null);
            PageTracker.trackPage(getAttachedActivity(), pageName);
            PageTracker.trackPageDetail(getAttachedActivity(), "" + pageIndex, "", pageName, pageId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has destroyed the view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 顶部下拉刷新
     */
    @Override
    public void onRefresh() {
        // Refreshes the parent fragment's static data and clears the shared push URL set by
        // onNewIntent before the presenter reloads.
        IndexHomeNewFragment.refreshData();
        HomePresenter.pushJumpUrl = "";
        presenter.loadData();
        // The host is cast to IndexActivity, so refreshing in any other activity throws
        // ClassCastException. The index state and config are then refreshed as well.
        IndexActivity activity = (IndexActivity) getActivity();
        activity.refreshIndexState();
        activity.refreshIndexConfig();
    }

}

/*
 * Shows one page of a goods list that starts loading lazily once the fragment is both visible and
 * prepared. newInstance packs the page id, name, index and source stat into the arguments, and
 * createView reads them back into fields and derives stat keys from them. initView then sets up
 * the recycler, marks the fragment prepared and calls lazyLoad, which makes the first load through
 * the presenter. The presenter reaches the bound views through the getters here, and it reaches
 * the floating button views through static fields of SnapUpNewActivity. The presenter must exist
 * before lazyLoad runs, because lazyLoad uses it without a null check.
 */
package com.rallemex.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.rallemex.shoppingguide.page.rank.presenter.SnapUpListPresenterImpl;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, ISnapUpListView {

    /**
     * One static flag is shared by every instance. It is 1 after any instance resumes and 0 after
     * any instance pauses, so it reflects whichever instance changed last.
     */
    public static int
            isResumed = 0;
    String pageNumberText;
    String fromStat;
    SnapUpNewActivity snapUpActivity = new SnapUpNewActivity();
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    private int currentOffset = 0;

    private int pageIndex, pageId;
    private String pageName, pageKey;
    private SnapUpListPresenter presenter;
    private LinearLayoutManager layoutManager;

    /**
     * The argument keys written here must match those read in createView and onVisible. A page
     * index of 0 there becomes page number "1".
     */
    public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex, String fromStat) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", pageId);
        bundle.putString("page_name", pageName);
        bundle.putInt("page_index", pageIndex);
        bundle.putSerializable("page_from_stat", fromStat);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only onPause puts this shared flag back to 0.
        isResumed = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to views inside the view built by the base class. The view
        // getters below return null before this runs and after onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {

        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisible);
        // isPrepared becomes true only in initView, so calls that come before the recycler and
        // layoutManager exist do nothing.
        if (isVisible && isPrepared) {
            // Resets the presenter's position to 1 for a first load. The else branch replaces it
            // with the real scroll position.
            presenter.setCurrentPosition(1);
            // A missing adapter means nothing has been loaded yet. Once data is shown, becoming
            // visible again only updates the position and does not reload.
            if (recyclerGoodsList.getAdapter() == null) {
                if (mActivity != null) {
                    presenter.init();
                    // The first load passes the code 70004. A pull-to-refresh passes 70001
                    // instead.
                    presenter.loadData(70004);
                }
            } else {
                // Reports the last visible row so the floating position display can resume from
                // it. LinearLayoutManager returns -1 when no row is visible.
                presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpListPresenterImpl(this);
    }

    public void setNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public TextView getFloatNumCurrent() {
        // The floating views live in static fields of SnapUpNewActivity. They are null before its
        // onCreate runs and after its onDestroy.
        return SnapUpNewActivity.getCurrentNumView();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The defaults are -1 for a missing page id, 1 for a missing page index and an empty stat
        // for a missing source.
        rootView = inflater.inflate(R.layout.fragment_snap_up_list, container, false);
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        fromStat = EventTracker.buildStatKey(false, getArguments().getString("page_from_stat", ""), "");
        // The page number is one-based: index 0 gives "1", and the default index 1 gives "2".
        pageNumberText = "" + (pageIndex + 1);
        // pageKey combines the source stat key with that page number, and the presenter reads it
        // through getPageKey.
        pageKey = EventTracker.buildStatKey(false, fromStat, pageNumberText);
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        // layoutManager must be set before lazyLoad below, since lazyLoad's else branch reads its
        // last visible position.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getActivity().getApplicationContext(), 10014, 5));

        // The flag must be set before lazyLoad, or its guard would skip the first load.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts off, so onRefresh fires only after refresh is enabled again on
        // this layout.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        setNetSettingClick();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            LogUtil.log("SnapUpListFragment--onVisible--pageName-->" + pageName);
            // A null pageName means createView has not filled the fields yet. The arguments are
            // read here the same way, so tracking below has real values.
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index", 1);
                fromStat = EventTracker.buildStatKey(false, getArguments().getString("page_from_stat", ""), "");
                pageNumberText = "" + (pageIndex + 1);
                pageKey = EventTracker.buildStatKey(false, fromStat, pageNumberText);
            }
            // 统计页面名
            PageTracker.trackPage(getAttachedActivity(), "" + pageName);
            // Page detail tracking gets the one-based page number and the page id as strings.
            PageTracker.trackPageDetail(getAttachedActivity(), "" + (pageIndex + 1), "", pageName, "" + pageId);
            LogUtil.log("SnapUpListFragment--onVisible--pageName-->" + pageName);
            LogUtil.log("SnapUpListFragment--onVisible--pageId-->" + pageId);
        }
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageKey() {
        return pageKey;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class tears down its view. See the unbind in the
        // view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads through the presenter with the refresh code.
        presenter.loadData(70001);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return SnapUpNewActivity.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return SnapUpNewActivity.getFloatNumLayout();
    }

    @Override
    public TextView getFloatNumTotal() {
        return SnapUpNewActivity.getTotalNumView();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return SnapUpNewActivity.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

}

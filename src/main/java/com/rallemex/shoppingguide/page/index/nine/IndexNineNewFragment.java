/*
 * Hosts a top navigation list, a tab strip and a view pager whose content IndexNinePresenter loads
 * and wires, reading the views back through the IndexNineView getters. createView inflates the
 * layout and stores the refresh layout, coordinator and app bar in static fields. initView then
 * builds the tab strip, stores the floating-button views statically, allows pull-to-refresh only
 * while the app bar is fully expanded, and triggers lazyLoad. onRefresh and onNewIntent call the
 * static presenter directly, so they rely on initPresenter having run. onDestroyView clears the
 * static views and onDestroy clears the presenter.
 */
package com.rallemex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.rallemex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.lordatix.lib_base.entity.IntentDataBean;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener, IndexNineView {

    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    //无网络
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    private CustomTabLayout tabLayout;
    /**
     * Static, so every instance shares one presenter: the latest initPresenter call replaces it,
     * and any instance's onDestroy clears it.
     */
    private static IndexNinePresenter presenter;
    /**
     * Set in createView and cleared in onDestroyView, so it is null outside that span.
     */
    public static SwipeToLoadLayout swipeToLoadLayout;

    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * Copied from the app bar listener: 0 when the bar is fully expanded and negative as it
     * collapses.
     */
    public static int verticalOffset = 0;// 垂直偏移量
    //悬浮按钮
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;

    private String jumpUrl = "";
    /**
     * Marks jumpUrl as not yet handed to the presenter.
     */
    private boolean hasPendingJump = false;
    private LinearLayout topBase;


    /**
     * Returns false for the back key and true for any other key code; the event argument is not
     * read.
     */
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }


    /**
     * 获取 的悬浮按钮容器 - 数量
     */
    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    /**
     * 获取 的悬浮按钮容器
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    /**
     * 获取 的悬浮按钮容器 - 回到顶部
     */
    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    /**
     * 带参数创建实例
     */
    public static IndexNineNewFragment newInstance(String tag) {
        // The tag is stored under the key "tag" in the fragment arguments, which are kept when the
        // fragment is re-created.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // not added to it here.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);

        topBase = (LinearLayout) rootView.findViewById(R.id.index_nine_top_base);
        // Pads the top bar by the status bar height so its content sits below the status bar; for
        // example, a 24 px status bar gives 24 px of top padding.
        int topPadding = DensityUtil.getStatusBarHeight();
        topBase.setPadding(0, topPadding, 0, 0);
        // These three fields are static, so assigning them here points them at this fragment's
        // newest view.
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String fromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-fromType-->" + fromType);
        //判断推送跳转
        if (fromType != null && intentBean != null) {
            jumpUrl = intentBean.getUrl();
            hasPendingJump = true;
            LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpUrl);
            // The flag was set just above, so the jump always runs at once and the flag is reset,
            // leaving nothing pending.
            if (hasPendingJump) {
                presenter.jumpToPage(jumpUrl);
                hasPendingJump = false;
            }
        }
    }

    @Override
    protected void initView() {
        //--------------------Tab Init----------------------------------
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_indicator_tab_nine_new, indicatorBase, false));
        // The tab layout is inflated into indicatorBase, so indicatorBase must already be bound,
        // and the tab layout is then looked up inside it.
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSize(14f, 14f); //设置字体大小
        tabLayout.setScrollOffset(5);//设置移动位置
        //--------------------------------------------------------------

        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts out disabled; the offset listener below turns it on once the app bar
        // reports an offset of 0.
        swipeToLoadLayout.setRefreshEnabled(false);//禁用刷新
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        // 仅在AppBarLayout完全展开时允许刷新
        //-----------------------------------------------------------
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: an offset of 0 turns refresh on, and an offset of -40 while the bar is
                // partly collapsed turns it off; the value is also kept in the static
                // verticalOffset.
                IndexNineNewFragment.verticalOffset = verticalOffset;
                if (IndexNineNewFragment.verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // isPrepared must be set before lazyLoad, which loads only when the fragment is both
        // visible and prepared; otherwise this call does nothing.
        isPrepared = true;
        lazyLoad();
        initNetSettingClick();
    }

    @Override
    public void initPresenter() {
        //------------------MVP Init----------------------------
        presenter = new IndexNinePresenter(this);
        //-------------------------------------------------------
    }

    @Override
    public void onRefresh() {
        // Reached only while the offset listener has refresh enabled, that is, while the app bar
        // is fully expanded.
        presenter.refresh();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public android.support.v4.app.FragmentManager getChildManager() {
        // Returns getFragmentManager(), the manager that holds this fragment, rather than its
        // child manager.
        return getFragmentManager();
    }

    @Override
    public Activity getViewActivity() {
        return mActivity;
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return this.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return this.viewpager;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return this.indicatorBase;
    }

    @Override
    public LinearLayout getLoadingView() {
        return this.linearLoading;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        // Reads the static field, so it returns null after onDestroyView.
        return this.swipeToLoadLayout;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    @Override
    public LinearLayout getErrorReloadView() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    public void initNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, and that value is passed
                // straight to NetSettingUtil.
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Loads only once per view pager: a pager that already has an adapter skips the load, so
        // returning to the tab does not reload it. Any exception from the check or the load is
        // caught here and not rethrown.
        if (isVisible && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    // This is the same code the list activity passes for its first load.
                    presenter.loadData(70002);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page view with an empty page name each time the fragment becomes visible.
        PageTracker.trackPage(this.getAttachedActivity(), "");
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isCreated) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields through the matching ViewBinder's unbind.
        ButterKnife.unbind(this);
        // The goods pages reach these views statically; they go with the views.
        swipeToLoadLayout = null;
        coordinatorLayout = null;
        appBarLayout = null;
        relativeFloatBtn = null;
        linearFloatBtnNum = linearFloatBtnToTop = null;
        tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the field is static, this also clears a presenter set by any other instance.
        presenter = null;
    }


}

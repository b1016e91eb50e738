/*
 * Shows a home tab as a web page inside a pull-to-refresh layout, and hands the loading, error and
 * retry views to a presenter through the HomeWebView getters. newInstance stores the URL under
 * PAGE_STR_PARAM1. initView reads it back, initializes the presenter, hides the back control,
 * marks the view prepared and calls lazyLoad. Once the tab is visible and prepared, lazyLoad hides
 * IndexHomeNewFragment's floating ad and button, and requests data only the first time. Later
 * loads come from pull-to-refresh.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.presenter.ColumnPresenter;
import com.rallemex.shoppingguide.page.index.home.presenter.HomeWebPresenter;
import com.rallemex.shoppingguide.page.index.home.view.ExtendedWebView;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;

public class HomeWebColumnFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener,
        HomeWebView {

    /**
     * Declared as ColumnPresenter but created as a HomeWebPresenter in initPresenter. initView,
     * lazyLoad and onRefresh call it, so initPresenter must run first.
     */
    private ColumnPresenter presenter;
    @Bind(R.id.swipe_target)
    ExtendedWebView webviewColumn;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Null until initView reads the PAGE_STR_PARAM1 argument. The presenter gets it through
     * getPageUrl.
     */
    String pageUrl;
    /**
     * Limits lazyLoad to a single request; onRefresh reloads without checking it.
     */
    private boolean isDataRequested = false;

    public static HomeWebColumnFragment newInstance(String pageName, String pageUrl, int position) {
        Bundle args = new Bundle();
        args.putString("page_name", "" + pageName);
        // Both strings are built by concatenation, so a null name or URL is stored as the text
        // "null" rather than as null.
        args.putString("PAGE_STR_PARAM1", "" + pageUrl);
        args.putInt("page_index", position);
        HomeWebColumnFragment fragment = new HomeWebColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isCreated) {
        }
    }

    /**
     * 视图已准备且可见时，首次请求数据
     */
    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            try {
                // Hides IndexHomeNewFragment's floating ad and button while this tab is shown. Any
                // exception, such as a getter returning null, is ignored so the load below still
                // runs.
                IndexHomeNewFragment.getFloatAdBase().setVisibility(View.GONE);
                IndexHomeNewFragment.getFloatBtnBase().setVisibility(View.GONE);
            } catch (Exception e) {
            }

            if (!isDataRequested) {
                presenter.loadData();
                isDataRequested = true;
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new HomeWebPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public ExtendedWebView getWebView() {
        return webviewColumn;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 监听无网络情况，进入无网络设置
     */
    public void initNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
    }

    @Override
    protected void initView() {

        try {
            pageUrl = getArguments().getString("PAGE_STR_PARAM1");
        } catch (Exception e) {
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);
        presenter.init();
        // INVISIBLE rather than GONE hides the back control but keeps its space in the layout.
        linear_left_back.setVisibility(View.INVISIBLE);
        // Set before lazyLoad, whose isPrepared check would otherwise fail.
        isPrepared = true;
        lazyLoad();
        initNetSettingClick();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads, whatever the value of isDataRequested.
        presenter.loadData();
    }

}

/*
 * One tab page of the hot-brand category list, and the BrandListView that its presenter drives.
 * newInstance packs the page id, name, index, background image address and source-stat key into
 * arguments. initView reads them back, loads the background image, marks the page prepared, and
 * tries a lazy first load. The first load runs only when the page is visible and has no list
 * adapter yet. Pull-to-refresh asks the presenter to load again. The presenter reaches the
 * recycler views, swipe layout, loading and error views through the getters.
 */
package com.rallemex.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.brand.presenter.BrandListPresenter;
import com.rallemex.shoppingguide.page.brand.presenter.BrandListPresenterImpl;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;

/**
 * Hot品牌分类列表页
 */
public class BrandCategoryListFragment
        extends BaseFragment
        implements OnRefreshListener, OnItemClickListener,
        BrandListView {
    /**
     * Filled in onCreateView through the generated binder and cleared in onDestroyView.
     */
    @Bind(R.id.swipeToLoadLayout) SwipeToLoadLayout  mSwipeToLoadLayout;
    @Bind(R.id.img_brand_bac) ImageView        img_brand_bac;
    @Bind(R.id.recycler_brand_bac) RecyclerView       recycler_brand_bac;
    @Bind(R.id.swipe_target) BetterRecyclerView recyclerList;
    @Bind(R.id.btn_net_error_reload) Button             btnErrorReload;                    //重新加载按钮
    @Bind(R.id.linear_net_error_reload) LinearLayout       linearErrorReload;                 //网络错误加载布局
    @Bind(R.id.tv_net_error_go_net_setting) TextView           tvNetErrorGoNetSetting;            //去往网络设置按钮
    @Bind(R.id.linear_loading) LinearLayout           linearLoading;
    private int           pageId;
    private int           pageNumber = 0;
    //统计相关
    private String        pageName;
    private int           pageIndex;
    private String        fromStat;
    //页控制器
    private BrandListPresenter presenter;
    /**
     * Static, so every instance shares it: it is set to 1 in onResume and to 0 in onPause, and
     * reflects whichever instance changed it last.
     */
    public static int          visibleCount = 0;
    String pageUrl;

    /**
     * The source-stat key is stored with putSerializable but read with getString, which still
     * works because the stored value is a String.
     */
    public static BrandCategoryListFragment newInstance (int pageId, String pageName, int pageIndex,
                                                         String pageUrl, String pageFromStat) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putInt("page_index", pageIndex);
        args.putString("page_url", pageUrl);
        args.putSerializable("page_from_stat", pageFromStat);
        BrandCategoryListFragment brandCategoryListFragment = new BrandCategoryListFragment();
        brandCategoryListFragment.setArguments(args);
        return brandCategoryListFragment;
    }

    @Override
    public void onResume () {
        super.onResume();
        visibleCount = 1;
    }

    @Override
    public void onPause () {
        super.onPause();
        visibleCount = 0;
    }

    @Override
    protected void createView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout into rootView; onCreateView binds views after the base class
        // returns the view.
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick (int position) {

    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent (Intent intent) {

    }

    @Override
    protected void initView () {
        // Missing arguments fall back to -1 for the id and 1 for the index. The stat key is built
        // from the index plus one, so index 0 gives "1".
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        fromStat = EventTracker.buildStatKey(false, getArguments().getString("page_from_stat"),
                "" + (pageIndex + 1));
        pageUrl = getArguments().getString("page_url");

        // The placeholder drawable shows until the image at pageUrl loads, and it stays if pageUrl
        // is null or fails to load.
        Glide.with(getActivity()).load(pageUrl).placeholder(R.drawable
                .icon_brand_item_bac1).into(img_brand_bac);
        //初始化数据请求
        isPrepared = true;
        // isPrepared is set just before this call, so the load can start right away if the page is
        // already visible.
        lazyLoad();
        //下拉刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //网络错误加载监听
        setErrorListener();
    }

    @Override
    protected void onVisible () {
        super.onVisible();
        if (isCreated) {
            //在此处判断，页面是否仍然存在
            LogUtil.log("BrandCategoryListFragment--onVisible--pageName-->" + pageName);
            // If pageName has been lost while the fragment still exists, the page fields are read
            // again from the arguments; fromStat and pageUrl are not reloaded.
            if (pageName == null) {
                //重新获取页面数据
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index", 1);
            }
        }
    }

    @Override
    protected void onInvisible () {
        super.onInvisible();
        if (isCreated) {
        }
    }

    @Override
    protected void lazyLoad () {
        LogUtil.log("BrandCategoryListFragment-lazyLoad-isVisible-->" + isVisible);
        // Both flags must be true: the page has to be visible to the user and initView has to have
        // finished.
        if (isVisible && isPrepared) {    //对用户可见、完成数据初始化加载
            try {
                // A set adapter means the list was already loaded, so returning to the tab does
                // not reload it. A null host activity also skips the load.
                if (recyclerList.getAdapter() == null && mActivity != null) {
                    presenter.init();
                    // Starts the first load with code 70004, unlike the 70001 that onRefresh
                    // passes.
                    presenter.loadData(70004);
                }
            } catch (Exception e) {
                // Any exception from init or loadData is only logged, so the page may stay empty
                // with no error view shown by this method.
                LogUtil.error("BrandCategoryListFragment-lazyLoad-error-->" + e);
            }
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Runs after the base teardown and nulls the bound views, so the getters return null until
        // the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void initPresenter () {
        presenter = new BrandListPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity () {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView () {
        return recyclerList;
    }

    @Override
    public int getPageId () {
        return pageId;
    }

    @Override
    public String getPageName () {
        return pageName;
    }

    @Override
    public String getStatPageName () {
        return fromStat;
    }

    @Override
    public ImageView getBackgroundImage () {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBackgroundRecycler () {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout () {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout () {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout () {
        return linearLoading;
    }

    @Override
    public Button getErrorButton () {
        return btnErrorReload;
    }

    @Override
    public String getPageUrl () {
        return pageUrl;
    }

    /**
     * Called by the swipe layout on pull-down; it reloads through the presenter with code 70001,
     * whatever the adapter state.
     */
    @Override
    public void onRefresh () {
        presenter.loadData(70001);
    }

    /**
     * 设置错误加载监听
     */
    public void setErrorListener () {
        // The settings link opens network settings against the host activity; the reload button's
        // handling is left to the presenter through getErrorButton.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });

    }

}

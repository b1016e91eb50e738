/*
 * Shows one brand-sale category page: a background image loaded from a URL, a background list, a
 * pull-to-refresh list, and loading and network-error panels. Loading is done by
 * BrandListPresenter through the BrandListView getters. newInstance stores the page arguments, and
 * initView reads them back, marks the fragment prepared and calls lazyLoad. lazyLoad starts the
 * first load only while the fragment is visible and the list still has no adapter. A
 * CountdownTimerFinishEvent from EventBus reloads the list, pull-to-refresh reloads it with a
 * different request code, and every instance shares the static visibleFlag.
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
import com.rallemex.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.rallemex.shoppingguide.page.brand.presenter.BrandListPresenter;
import com.rallemex.shoppingguide.page.brand.presenter.BrandListPresenterImpl;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandPickListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, BrandListView {

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    private BrandListPresenter mPresenter;
    /**
     * Read from the arguments in initView, and again in onVisible; until then both are 0. A
     * missing key gives -1 for pageId and 1 for pageIndex.
     */
    private int pageId, pageIndex;
    private String pageName, statPageName, pageUrl;
    /**
     * Static, so it reflects whichever instance last called onResume (1) or onPause (0), not this
     * instance alone.
     */
    public static int visibleFlag = 0;

    private int loadCount = 0;

    public static BrandPickListFragment newInstance(int pageId, String pageName, int pageIndex, String pageUrl, String pageFromStat) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putInt("page_index", pageIndex);
        args.putString("page_url", pageUrl);
        args.putSerializable("page_from_stat", pageFromStat);
        BrandPickListFragment fragment = new BrandPickListFragment();
        // The arguments bundle is set through the base class; initView reads the same keys back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleFlag = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleFlag = 0;
    }

    /**
     * Runs on the main thread because it reloads the list UI. Registration happens in onCreate and
     * removal in onDestroy; both must stay paired.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountdownFinished(CountdownTimerFinishEvent event) {
        // Reloads with 70004, the same code lazyLoad uses, rather than the 70001 of
        // pull-to-refresh.
        mPresenter.loadData(70004);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no countdown event can reach mPresenter after it is destroyed.
        EventBus.getDefault().unregister(this);
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds on the view the base class built; onDestroyView undoes this with
        // ButterKnife.unbind.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intentArgs) {
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isCreated) {
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("BrandPickListFragment-lazyLoad-isVisible-->" + isVisible);
        if (isVisible && isPrepared) {
            try {
                if (recyclerList.getAdapter() == null && mActivity != null) {
                    mPresenter.init();
                    mPresenter.loadData(70004);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its BrandListView. mPresenter is then used by
        // lazyLoad, the event handler, onRefresh and onDestroy.
        mPresenter = new BrandListPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }

    /**
     * These values come from the arguments in initView, so the getters return 0 or null if called
     * earlier.
     */
    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getStatPageName() {
        return statPageName;
    }

    @Override
    public ImageView getBackgroundImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBackgroundRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so the @Subscribe method receives events for the fragment's whole life,
        // up to the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(70001);
    }

    public void setNetErrorClickListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(BrandPickListFragment.this.getActivity());
            }
        });
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into rootView without attaching it; container only supplies the layout
        // parameters.
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initView() {
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        // Builds the tracking key from page_from_stat and a fixed category label numbered from
        // one. A pageIndex of 0 ends the label in 1, and the default pageIndex of 1 ends it in 2.
        statPageName = EventTracker.buildStatKey(false, getArguments().getString("page_from_stat"), "品牌特卖栏目页/品牌特卖分类" + (pageIndex + 1));
        pageUrl = getArguments().getString("page_url");
        // Glide shows the placeholder drawable in img_brand_bac until the image at pageUrl is
        // loaded.
        Glide.with(getActivity()).load(pageUrl).placeholder(R.drawable.icon_brand_item_bac1).into(img_brand_bac);
        // isPrepared must be set before lazyLoad, or the first visible load would be
        // skipped.
        isPrepared = true;
        lazyLoad();

        // The refresh listener is set after the first lazyLoad, which does not need it.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        setNetErrorClickListener();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // If pageName is still null, these three values are read again from the arguments;
        // statPageName and pageUrl are only set in initView.
        if (isCreated) {
            LogUtil.log("BrandPickListFragment--onVisible--pageName-->" + pageName);
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index", 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @Bind fields after the base class tears down the view, so they stay null
        // until the next onCreateView.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the goods list for one round, taken from the RushBuyRoundBean in its arguments, as a page
 * of IndexDdqNewFragment. initView sets a vertical layout manager and spacing on the recycler,
 * marks the fragment prepared, then lets lazyLoad ask an IndexDdqListPresenterImpl for data with
 * code 70004 once the page is visible and has no adapter. Pull-to-refresh reloads with code 70001.
 * The float buttons, coordinator layout and app bar are not its own: the getters read them from
 * IndexDdqNewFragment's static fields, so they work only while the parent's view exists. A touch
 * listener on the swipe layout expands a collapsed app bar on a downward drag instead of letting
 * it refresh.
 */
package com.rallemex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.rallemex.shoppingguide.model.RushBuyRoundBean;
import com.rallemex.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.rallemex.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenterImpl;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.rallemex.shoppingguide.util.track.PageTracker;

public class IndexDdqNewListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener,
        IndexDdqListView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    private LinearLayoutManager layoutManager;

    private IndexDdqListPresenter presenter;

    /**
     * Starts as an empty bean so getRoundBean and onInvisible have an object before createView
     * replaces it with the bean from the arguments.
     */
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();
    private String roundShow;
    /**
     * Zero-based page position from the arguments; tracking reports it plus one.
     */
    private int pageIndex;

    /**
     * Raw screen position of the previous touch event, used to turn each move into a delta.
     */
    int lastTouchX = 0;
    int lastTouchY = 0;

    /**
     * Shared by all instances: 1 after any onResume and 0 after any onPause, so the most recent of
     * these calls decides the value.
     */
    public static int pageVisible = 0 ;

    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean bean, int pageIndex) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", bean);
        // The int is boxed to an Integer, which createView and onVisible read back with getInt.
        args.putSerializable("page_index", pageIndex);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisible =1 ;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible =0 ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields onto the view returned by the base class.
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
        if (isVisible && roundBean.getRound_show() != null){
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            // The position is first reset to 1 and is replaced below only when the list already
            // has an adapter.
            presenter.setCurrentPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                // Loading is skipped while mActivity is null.
                if (mActivity != null) {
                    presenter.prepare();
                    // prepare runs before every first load; 70004 is the code used for this load,
                    // and onRefresh uses 70001.
                    presenter.loadData(70004);
                }
            } else {
                // For a list already filled, the presenter gets the last visible item; for
                // example, if item 7 is the last one on screen, the current position becomes 7.
                presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqListPresenterImpl(this);
    }

    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getTitleText() {
        // Both title getters return null for this page.
        return null;
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // These five getters forward to IndexDdqNewFragment's static fields and return null before
        // the parent's createView or after its onDestroyView.
        return IndexDdqNewFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexDdqNewFragment.getFloatBtnNumLayout();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexDdqNewFragment.getFloatToTopLayout();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return this.mActivity;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);
        // getArguments holds what newInstance stored; a missing bean makes the next line fail on
        // null.
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        // The decoration gets the application context and two integer settings for the list
        // spacing.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity()
                .getApplicationContext(), 10018, 15));
        // isPrepared is set only after the layout manager is attached, because lazyLoad may call
        // findLastVisibleItemPosition on it.
        isPrepared = true;
        lazyLoad();
        // The refresh listener is registered after the first lazyLoad, so onRefresh cannot run
        // before initView is done.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Pulling down while the app bar is collapsed expands it instead of refreshing
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are relative to the screen, so the deltas do not shift as the
                // views move under the finger.
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                int offsetX = 0;
                int offsetY = 0;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new gesture measures its moves from where it starts.
                        lastTouchX = eventX;
                        lastTouchY = eventY;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // A positive offsetY means the finger moved down; for example, a previous
                        // y of 300 and a current y of 320 give 20.
                        offsetX = eventX - lastTouchX;
                        offsetY = eventY - lastTouchY;
                        lastTouchX = eventX;
                        lastTouchY = eventY;
                        if (offsetY > 0) {
                            // A negative scrollOffset means the app bar is partly collapsed, so
                            // the downward drag expands it with animation and turns refresh off
                            // for this gesture; with the bar fully expanded, refresh is turned
                            // back on. Upward moves leave the refresh setting unchanged.
                            if (IndexDdqNewFragment.scrollOffset < 0) {
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            }else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-" +
                                "offsetY-->" + offsetY);
                        // Returning false in every case lets the swipe layout still handle the
                        // touch itself.
                        return false;
                }
                return false;
            }
        });
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            // roundBean is read from the arguments here only if it is null when the page becomes
            // visible.
            if (roundBean == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
            }
            // String concatenation turns a null roundShow into the text "null" rather than
            // failing.
            PageTracker.trackPage(getAttachedActivity(), "" + roundShow);
            // The page number is sent one-based; for example, pageIndex 0 is tracked as "1".
            PageTracker.trackPageDetail(getAttachedActivity(), "" + (pageIndex + 1), "", roundShow, "" + roundShow);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh asks the presenter to reload with code 70001, unlike the first load's
        // 70004.
        presenter.loadData(70001);
    }

}

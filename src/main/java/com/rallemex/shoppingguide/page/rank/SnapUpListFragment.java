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
import com.rallemex.shoppingguide.util.log.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.stat.PageTracker;
import com.rallemex.shoppingguide.util.stat.track.source.EventTracker;
import com.rallemex.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.b_2,
        com.bigkoo.convenientbanner.listener.a_2, ISnapUpListView {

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

    public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex, String fromStat) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", pageId);
        bundle.putString("page_name", pageName);
        bundle.putInt("page_index", pageIndex);
        bundle.putSerializable("page_from_stat", fromStat);
        SnapUpListFragment lf = new SnapUpListFragment();
        lf.g(bundle);
        return lf;
    }

    @Override
    public void B_() {
        super.B_();
        isResumed = 1;
    }

    @Override
    public void C_() {
        super.C_();
        isResumed = 0;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.a(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public void a(Intent intent) {

    }

    @Override
    protected void ah() {
        super.ah();
        if (isUserVisible) {

        }
    }

    @Override
    protected void ai() {
        LogUtil.c("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisible);
        if (isVisible && isPrepared) {
            presenter.b(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.a();
                    presenter.a(70004);
                }
            } else {
                presenter.b(layoutManager.p());
            }
        }
    }

    @Override
    public void aj() {
        presenter = new SnapUpListPresenterImpl(this);
    }

    public void setNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.a(o());
            }
        });
    }

    @Override
    public TextView ay_() {
        return SnapUpNewActivity.getCurrentNumView();
    }

    @Override
    public LinearLayout az_() {
        return linearLoading;
    }

    @Override
    public Activity b() {
        return activity;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public BetterRecyclerView c() {
        return recyclerGoodsList;
    }

    @Override
    protected void c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_snap_up_list, container, false);
        pageId = an_().getInt("page_id", -1);
        pageName = an_().getString("page_name");
        pageIndex = an_().getInt("page_index", 1);
        fromStat = EventTracker.a(false, an_().getString("page_from_stat", ""), "");
        pageNumberText = "" + (pageIndex + 1);
        pageKey = EventTracker.a(false, fromStat, pageNumberText);
    }

    @Override
    protected void d() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.a(new SpaceItemDecoration(
                o().getApplicationContext(), 10014, 5));

        isPrepared = true;
        ai();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setRefreshEnabled(false);
        setNetSettingClick();
    }

    @Override
    protected void e() {
        super.e();
        if (isUserVisible) {
            LogUtil.c("SnapUpListFragment--onVisible--pageName-->" + pageName);
            if (pageName == null) {
                pageId = an_().getInt("page_id", -1);
                pageName = an_().getString("page_name");
                pageIndex = an_().getInt("page_index", 1);
                fromStat = EventTracker.a(false, an_().getString("page_from_stat", ""), "");
                pageNumberText = "" + (pageIndex + 1);
                pageKey = EventTracker.a(false, fromStat, pageNumberText);
            }
            // 统计页面名
            PageTracker.a(aj_(), "" + pageName);
            PageTracker.a(aj_(), "" + (pageIndex + 1), "", pageName, "" + pageId);
            LogUtil.c("SnapUpListFragment--onVisible--pageName-->" + pageName);
            LogUtil.c("SnapUpListFragment--onVisible--pageId-->" + pageId);
        }
    }

    @Override
    public int f() {
        return pageId;
    }

    @Override
    public String g() {
        return pageName;
    }

    @Override
    public String h() {
        return pageKey;
    }

    @Override
    public void i() {
        super.i();
        ButterKnife.unbind(this);
    }

    @Override
    public SwipeToLoadLayout j() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void j_() {
        presenter.a(70001);
    }

    @Override
    public LinearLayoutManager k() {
        return layoutManager;
    }

    @Override
    public RelativeLayout l() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout m() {
        return SnapUpNewActivity.getFloatButtonLayout();
    }

    @Override
    public LinearLayout n() {
        return SnapUpNewActivity.getFloatNumLayout();
    }

    @Override
    public TextView p() {
        return SnapUpNewActivity.getTotalNumView();
    }

    @Override
    public LinearLayout q() {
        return SnapUpNewActivity.getToTopLayout();
    }

    @Override
    public LinearLayout s() {
        return linearErrorReload;
    }

    @Override
    public Button t() {
        return btnErrorReload;
    }

}

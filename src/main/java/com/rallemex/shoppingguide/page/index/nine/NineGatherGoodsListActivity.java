/*
 * Shows a titled goods list with pull-to-refresh, whose layout, loading and data are handled by
 * GatherGoodsPresenterImpl, which reads the views through the GatherGoodsView getters. The title
 * and the tag come from the intent extras intent_title and intent_tag. initViews wires the
 * refresh, back and network-settings actions. initData sets the list layout and loads the first
 * page only when the recycler has no adapter yet. Pull-to-refresh reloads through the same
 * presenter.
 */
package com.rallemex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.nine.presenter.GatherGoodsPresenter;
import com.rallemex.shoppingguide.page.index.nine.presenter.GatherGoodsPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.statusbar.StatusBarHelper;

/**
 * 实现清单商品列表页面
 */

public class NineGatherGoodsListActivity extends BaseActivity implements OnRefreshListener,
        GatherGoodsView {

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)// 返回
            LinearLayout linearLeftBack;
    @Bind(R.id.swipe_target)// 内容容器
            RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)// 刷新 加载更多
            SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    //无网络
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;
    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;


    /**
     * Holds this default only until initViews reads intent_title; if that extra is missing, the
     * title becomes null and setText shows empty text.
     */
    private String title = "Title";
    private GatherGoodsPresenter presenter;


    @Override
    public void initViews(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The activity itself is the listener, so taps on the back row reach onClick below.
        linearLeftBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        initNetSettingClick();
        StatusBarHelper.adaptStatusBar(this, ll_title_bar, true);
    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RecyclerView getGoodsRecycler() {
        return recyclerGoodsList;
    }

    @Override
    public RelativeLayout getFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getErrorReloadView() {
        return linearErrorReload;
    }

    @Override
    public void onRefresh() {
        // Refresh passes 70001, while initData passes 70002 for the first load; the two calls
        // differ only in this code.
        presenter.loadData(70001);
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initPresenter() {
        //实例化MVP
        presenter = new GatherGoodsPresenterImpl(this);
    }

    @Override
    public TextView getLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public void onClick(View v) {
        // Only the back row is handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The adapter check stops initLayout and the first load from running again if initData is
        // called after the list is already set up.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initLayout();//规定布局
            presenter.loadData(70002);//首次加载
        }
    }

    @Override
    protected void initParams() {
        // Prefixes the intent_tag extra with an underscore: for example, "abc" becomes "_abc", and
        // a missing extra becomes "_null".
        this.tag = "_" + intent.getStringExtra("intent_tag");
    }


    public void initNetSettingClick() {
        //点击设置网络
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity itself as the context for opening the network settings.
                NetSettingUtil.openNetSetting(NineGatherGoodsListActivity.this);
            }
        });
    }
}

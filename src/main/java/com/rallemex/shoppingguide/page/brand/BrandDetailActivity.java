/*
 * Shows a brand detail page as a pull-to-refresh list, with two title bars that each have a back
 * button, plus loading and network-error panels. Data loading is handed to BrandDetailPresenter,
 * which reaches the views through the BrandDetailView getters at the end of the class. mPresenter
 * is only assigned in initPresenter, so that must run before initViews, onRefresh or onDestroy use
 * it. The first load and pull-to-refresh both go through loadData, with different request codes.
 */
package com.rallemex.shoppingguide.page.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.brand.presenter.BrandDetailPresenter;
import com.rallemex.shoppingguide.page.brand.presenter.BrandDetailPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.statusbar.StatusBarHelper;

public class BrandDetailActivity extends BaseActivity implements OnRefreshListener, BrandDetailView {
    
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.linear_brand_change_title_base)
    LinearLayout linear_brand_change_title_base;
    @Bind(R.id.linear_left_back1)
    LinearLayout linear_left_back1;
    @Bind(R.id.tv_top_title1)
    TextView tv_top_title1;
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
    @Bind(R.id.relative_brand_detail_title_base)
    RelativeLayout relative_brand_detail_title_base;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    private BrandDetailPresenter mPresenter;
    /**
     * Placeholder only; initViews replaces it before either title bar shows it.
     */
    private String pageTitle = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        pageTitle = "品牌详情";
        tv_top_title.setText(pageTitle);
        tv_top_title1.setText(pageTitle);
        // this is passed as the click listener for both back buttons; onClick tells them apart by
        // id.
        linear_left_back.setOnClickListener(this);
        linear_left_back1.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        setNetErrorClickListener();
        StatusBarHelper.adaptStatusBar(this, relative_brand_detail_title_base, false);
        mPresenter.init();
        // The first load passes 70004, while onRefresh passes 70001; the presenter decides what
        // each code means.
        mPresenter.loadData(70004);
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout after the registration in initViews.
        mPresenter.loadData(70001);
    }

    /**
     * Only the go-to-settings text is wired here; the reload button is exposed through
     * getErrorButton instead.
     */
    public void setNetErrorClickListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(BrandDetailActivity.this);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Hands this activity to the presenter as its BrandDetailView.
        mPresenter = new BrandDetailPresenterImpl(this);
    }

    //关闭页面
    public void closePage(){
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both back ids fall through to closePage; clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back://返回
            case R.id.linear_left_back1://返回
                closePage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy, while the activity is still intact.
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPreInit() {

    }

    @Override
    protected void onPostInit() {

    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getTitleBar() {
        // The presenter's title bar is the linear change-title base, not the relative base used
        // for the status bar.
        return linear_brand_change_title_base;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        // Returns the list bound to swipe_target, the content that mSwipeToLoadLayout pulls to
        // refresh.
        return swipe_target;
    }
}

/*
 * Hosts the goods search screen. It owns the bound views, sets up the status bar and the
 * pull-to-load container, and passes everything else to a SearchPresenter through the
 * SearchNewView getters. initPresenter creates a SearchPresenterImpl with this activity as its
 * view. initViews then prepares the status bar and listeners before asking the presenter to set up
 * its views and load data, so by then the presenter must exist and the views must be bound. The
 * lifecycle callbacks hide the keyboard on pause and stop, close the screen from the back button
 * and destroy the presenter on destroy.
 */
package com.rallemex.shoppingguide.page.search;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.search.presenter.SearchPresenter;
import com.rallemex.shoppingguide.page.search.presenter.SearchPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.ui.widget.CleanableEditText;
import com.rallemex.shoppingguide.ui.widget.CustomDrawerLayout;
import com.rallemex.shoppingguide.ui.widget.FitRelativeLayout;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.ui.KeyboardUtil;
import com.statusbar.util.StatusBarUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索 - Activity
 */

public class GoodsSearchNewActivity extends BaseActivity implements OnRefreshListener, SearchNewView {


    @Bind(R.id.drawer_search_new_filter)
    CustomDrawerLayout drawer_search_new_filter;// 搜索筛选抽屉

    /**
     * setupStatusBar resizes this spacer to the status-bar height. Its parent must be a
     * RelativeLayout, or the layout-params cast there fails.
     */
    @Bind(R.id.v_top_bac)
    View v_top_bac;
    @Bind(R.id.app_bar_search_new)
    AppBarLayout app_bar_search_new;
    @Bind(R.id.frame_search_bar)
    FrameLayout frame_search_bar; // 顶部搜索区域

    @Bind(R.id.linear_search_new_back)
    LinearLayout linear_search_new_back;// 返回按钮
    @Bind(R.id.image_back)
    ImageView image_back;// 返回按钮图标

    @Bind(R.id.relative_search_new_keyword_base)
    RelativeLayout relative_search_new_keyword_base; // 关键词区域
    @Bind(R.id.linear_search_keyword_input_base)
    LinearLayout linear_search_keyword_input_base; // 关键词输入框父布局
    @Bind(R.id.edt_search_new_keyword_input)
    CleanableEditText edt_search_new_keyword_input; // 关键词输入框
    @Bind(R.id.linear_search_new_keyword_show_base)
    LinearLayout linear_search_new_keyword_show_base; // 关键词展示区域父布局
    @Bind(R.id.tv_search_new_keyword_show1)
    TextView tv_search_new_keyword_show1;
    @Bind(R.id.rel_search_new_do_base)
    RelativeLayout rel_search_new_do_base; // 执行搜索区域父布局
    @Bind(R.id.tv_search_new_do_search)
    TextView tv_search_new_do_search; // 执行搜索按钮

    @Bind(R.id.linear_search_new_switch_layout)
    LinearLayout linear_search_new_switch_layout;
    @Bind(R.id.tg_search_new_switch_layout)
    ToggleButton tg_search_new_switch_layout;

    @Bind(R.id.relative_search_new_hot_history_rank_complete_base)
    FitRelativeLayout relative_search_new_hot_history_rank_complete_base;
    @Bind(R.id.layout_search_new_hot_history_rank)
    RelativeLayout layout_search_new_hot_history_rank;
    @Bind(R.id.scroll_search_new_hot_history_rank)
    ScrollView scroll_search_new_hot_history_rank;
    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base; // 热搜布局父布局
    @Bind(R.id.tv_search_new_hot)
    TextView tv_search_new_hot; // 热搜标识
    @Bind(R.id.flowlayout_search_new_hot)
    TagFlowLayout flowlayout_search_new_hot; // 热搜流式布局
    @Bind(R.id.linear_search_new_history_base)
    LinearLayout linear_search_new_history_base; // 历史搜索父布局
    @Bind(R.id.tv_search_new_history)
    TextView tv_search_new_history; // 历史搜索标识
    @Bind(R.id.linear_search_new_clear_history)
    LinearLayout linear_search_new_clear_history; // 清除历史搜索按钮
    @Bind(R.id.flowlayout_search_new_history)
    TagFlowLayout flowlayout_search_new_history; // 历史搜索流式布局

    @Bind(R.id.layout_search_new_word_complete)
    RelativeLayout layout_search_new_word_complete;
    @Bind(R.id.list_search_new_word_complete)
    ListView list_search_new_word_complete;

    /**
     * Only frame_add_view2 is handed out through a getter. The other two are bound but never read
     * in this class.
     */
    @Bind(R.id.frame_add_view1)
    FrameLayout frame_add_view1;
    @Bind(R.id.frame_add_view2)
    FrameLayout frame_add_view2;
    @Bind(R.id.frame_add_view3)
    FrameLayout frame_add_view3;

    @Bind(R.id.relative_search_result_base)
    RelativeLayout relative_search_result_base; // 搜索结果父布局
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout; // 搜索结果下拉父布局
    /**
     * Bound from the id swipe_target rather than an id named after the field.
     */
    @Bind(R.id.swipe_target)
    RecyclerView recySearchNewResult; // 搜索结果列表

    @Bind(R.id.drag_float_view_search)
    LinearLayout drag_float_view_search;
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

    /**
     * Stays null until initPresenter runs. initViews, onRefresh and onDestroy all dereference it.
     */
    private SearchPresenter presenter;

    // 设置状态栏高度
    private void setupStatusBar() {
        // Whatever height DensityUtil reports is written straight into the spacer, so content
        // placed below the spacer starts beneath the status bar once the window becomes
        // transparent.
        int height = DensityUtil.getStatusBarHeight();
        // This cast assumes the spacer's parent is a RelativeLayout. Any other parent type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_top_bac.getLayoutParams();
        params.height = height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The params have to be set back on the view so it re-lays out with the new height;
        // changing the object alone does not request a layout.
        v_top_bac.setLayoutParams(params);

        // 设置状态栏透明 start
        StatusBarUtil
                .setTransparentForWindow(GoodsSearchNewActivity.this);
        // 设置状态栏透明类型为沉浸 start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the window must draw system bar backgrounds for setStatusBarColor
            // to take effect. The translucent flag is cleared so that the transparent color shows
            // instead of the system's translucent scrim.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // 设置状态栏透明类型为沉浸 end
        } else {
            // Older versions have no setStatusBarColor, so the translucent status flag is what
            // lets content draw under the bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 设置状态栏透明 end
    }

    @Override
    protected void onPreInit() {

    }

    /**
     * The getters from here on implement SearchNewView, and the presenter reaches its views only
     * through them. Each one returns its field as it is, so it gives null before binding or after
     * unbinding.
     */
    @Override
    public Activity getHostActivity() {
        return GoodsSearchNewActivity.this;
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawer_search_new_filter;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return app_bar_search_new;
    }

    @Override
    public CleanableEditText getKeywordInput() {
        return edt_search_new_keyword_input;
    }

    @Override
    public LinearLayout getKeywordShowBase() {
        return linear_search_new_keyword_show_base;
    }

    @Override
    public TextView getKeywordShowText() {
        return tv_search_new_keyword_show1;
    }

    @Override
    public TextView getDoSearchText() {
        return tv_search_new_do_search;
    }

    @Override
    public LinearLayout getSwitchLayout() {
        return linear_search_new_switch_layout;
    }

    @Override
    public ToggleButton getSwitchToggle() {
        return tg_search_new_switch_layout;
    }

    @Override
    public FitRelativeLayout getHotHistoryRankCompleteBase() {
        return relative_search_new_hot_history_rank_complete_base;
    }

    @Override
    public RelativeLayout getHotHistoryRankLayout() {
        return layout_search_new_hot_history_rank;
    }

    @Override
    public LinearLayout getHotBase() {
        return linear_search_new_hot_base;
    }

    @Override
    public TagFlowLayout getHotFlowLayout() {
        return flowlayout_search_new_hot;
    }

    @Override
    public LinearLayout getHistoryBase() {
        return linear_search_new_history_base;
    }

    @Override
    public LinearLayout getClearHistory() {
        return linear_search_new_clear_history;
    }

    @Override
    public TagFlowLayout getHistoryFlowLayout() {
        return flowlayout_search_new_history;
    }

    @Override
    public RelativeLayout getWordCompleteLayout() {
        return layout_search_new_word_complete;
    }

    @Override
    public ListView getWordCompleteList() {
        return list_search_new_word_complete;
    }

    @Override
    public RelativeLayout getResultBase() {
        return relative_search_result_base;
    }

    /**
     * frame_add_view2 is the only one of the three add-view containers the presenter can reach.
     */
    @Override
    public FrameLayout getAddView2() {
        return frame_add_view2;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RecyclerView getResultRecycler() {
        return recySearchNewResult;
    }

    @Override
    public LinearLayout getDragFloatView() {
        return drag_float_view_search;
    }

    @Override
    public RelativeLayout getFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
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
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessage() {
        return tvLoadingMessage;
    }

    /**
     * The status bar and the listeners are set up before presenter.initViews. Because presenter is
     * dereferenced here, initPresenter must already have run and the views must be bound.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 设置状态栏高度
        setupStatusBar();
        // 设置刷新监听并关闭下拉刷新
        swipeToLoadLayout.setOnRefreshListener(this);
        // With pull refresh turned off, the pull gesture alone does not reach onRefresh while it
        // stays off.
        swipeToLoadLayout.setRefreshEnabled(false);
        // 返回按钮 - 监听
        linear_search_new_back.setOnClickListener(this);
        presenter.initViews();
        presenter.initData();
        // 网络错误时跳转网络设置
        setNetErrorListener();
    }

    @Override
    public void onRefresh() {
        // Passes the fixed value 4081 to refreshData. Refreshing itself is left entirely to the
        // presenter.
        presenter.refreshData(4081);
    }

    // 网络错误时跳转网络设置
    public void setNetErrorListener() {
        // The anonymous listener holds a reference to the activity. Its only job is to open the
        // network settings screen from the error view.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(GoodsSearchNewActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search_new;
    }

    @Override
    public void initPresenter() {
        // Passes this activity as the SearchNewView, so the presenter reads views through the
        // getters above.
        presenter = new SearchPresenterImpl(this);
    }

    /**
     * Intentionally empty hook; all setup already happens in initViews.
     */
    @Override
    protected void onPostInit() {

    }

    // 关闭搜索相关操作
    public void closeSearch() {
        // Calls the keyboard helper on the input while the activity is still alive, and only then
        // finishes it.
        KeyboardUtil.hideKeyboard(edt_search_new_keyword_input);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back container is registered with this listener in the shown code. Any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.linear_search_new_back:
                closeSearch();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the superclass teardown, while the activity and its
        // views are still in place.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Calls the keyboard helper on the keyword input with flags 0, before the superclass pause
        // runs.
        KeyboardUtil.hideKeyboardWithFlags(edt_search_new_keyword_input, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Makes the same keyboard call as onPause again before the activity stops.
        KeyboardUtil.hideKeyboardWithFlags(edt_search_new_keyword_input, 0);
        super.onStop();
    }

}

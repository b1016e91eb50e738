/*
 * Shows the personal-center tab. It inflates its layout, sizes two top strips to the status-bar
 * height, binds its widgets with ButterKnife and passes them out through getters to a
 * PersonalCenterPresenter, which fills them. initPresenter must run before initView, because
 * initView calls presenter.initViews. The widget fields are set only between the bind in
 * onCreateView and the unbind in onDestroyView. Each time the tab becomes visible it asks the
 * presenter to refresh user info and sign-in status and records a page view. Scrolling moves the
 * title bar through ScrollTitleHelper, and tapping the settings entry opens the settings activity.
 */
package com.rallemex.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.personal.presenter.PersonalCenterPresenter;
import com.rallemex.shoppingguide.page.index.personal.presenter.PersonalCenterPresenterImpl;
import com.rallemex.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.rallemex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.rallemex.shoppingguide.ui.widget.MyGridView;
import com.rallemex.shoppingguide.ui.widget.NotifyingScrollView;
import com.rallemex.shoppingguide.util.ScrollTitleHelper;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.lordatix.lib_view.imageview.SuperDraweeView;

public class IndexPersonalCenterFragment extends BaseChildFragment implements View.OnClickListener, PersonalCenterView {

    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;
    /**
     * These two views are found by hand in createView rather than bound, and both are given the
     * status-bar height. Only topBaseView is moved on scroll.
     */
    View topBaseView, topBaseAltView;

    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;

    // 用户信息
    @Bind(R.id.img_personal_user_logo)
    ImageView img_personal_user_logo;                       // 用户头像
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;                    // 登录/注册提示

    // 签到&通知提醒
    @Bind(R.id.relative_sign_base)
    RelativeLayout relative_sign_base;                      // 签到、通知提醒基布局
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linear_personal_sign_in;                   // 签到布局
    @Bind(R.id.tv_sign_remind)
    TextView tv_sign_remind;                                // 签到提醒文本
    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linear_not_sign_remind;                    // 未签到提醒布局
    @Bind(R.id.tv_not_sign_remind)
    TextView tv_not_sign_remind;                            // 未签到提醒文本

    // 积分信息
    @Bind(R.id.linear_personal_point_info)
    LinearLayout linear_personal_point_info;                // 积分信息布局

    // 1.积分规则
    @Bind(R.id.linear_personal_module_point_info_rules)
    LinearLayout linear_personal_module_point_info_rules;   // 查看积分规则
    @Bind(R.id.tv_personal_module_point_info_num)
    TextView tv_personal_module_point_info_num;             // 积分数

    // 2.可提现
    @Bind(R.id.linear_personal_module_point_info_withdraw)
    LinearLayout linear_personal_module_point_info_withdraw;    // 提现布局

    // 3.积分商城
    @Bind(R.id.linear_personal_module_point_info_store)
    LinearLayout linear_personal_module_point_info_store;       // 积分商城布局
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)
    TextView tv_personal_module_point_info_estimate_this_month; // 预计本月可提现积分
    @Bind(R.id.tv_personal_module_point_info_estimate_last_month)
    TextView tv_personal_module_point_info_estimate_last_month; // 预计上月可提现积分

    // 商品状态
    @Bind(R.id.linear_personal_goods_status)
    LinearLayout linear_personal_goods_status;

    // 全部订单
    @Bind(R.id.linear_to_my_order)
    LinearLayout linear_to_my_order;
    // 我的收藏
    @Bind(R.id.linear_to_collect)
    LinearLayout linear_to_collect;
    // 我的足迹
    @Bind(R.id.linear_to_footprint)
    LinearLayout linear_to_footprint;

    // 绑定活动配置
    @Bind(R.id.linear_personal_center_config_act_base)
    LinearLayout linear_personal_center_config_act_base;
    @Bind(R.id.img_personal_center_config_act)
    SuperDraweeView img_personal_center_config_act;

    // 淘客工具
    @Bind(R.id.linear_personal_center_tk_tools_base)
    LinearLayout linear_personal_center_tk_tools_base;
    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;

    // 活动推荐
    @Bind(R.id.linear_personal_center_activity_base)
    LinearLayout linear_personal_center_activity_base;
    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;

    // 更多工具
    @Bind(R.id.linear_personal_center_tools_base)
    LinearLayout linear_personal_center_tools_base;
    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /**
     * Set in initPresenter and null before that, which is why onVisible checks it before calling
     * into it.
     */
    private PersonalCenterPresenter presenter;

    /**
     * The tag is stored in the arguments under the key "tag"; nothing in this class reads it back.
     */
    public static IndexPersonalCenterFragment newInstance(String tag) {
        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initPresenter() {
        presenter = new PersonalCenterPresenterImpl(this);
    }

    /**
     * Static, so it can be called without an instance. It returns false only for the back key and
     * true for every other key code.
     */
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is attached to container later by the fragment
        // machinery; rootView is a field inherited from the base class.
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        topBaseView = rootView.findViewById(R.id.index_personal_top_base);
        // 顶部title
        topBaseAltView = rootView.findViewById(R.id.index_personal_top_base1);
        // Must run after both findViewById calls, because setTopBaseHeight uses topBaseView and
        // topBaseAltView directly.
        setTopBaseHeight(statusBarHeight);
    }

    @Override
    protected void initView() {
        // Only the settings entry gets this fragment as its click listener, which is why onClick
        // handles a single id.
        linear_personal_to_setting.setOnClickListener(this);
        // Needs the presenter from initPresenter and the bound widgets, since the presenter
        // reaches the widgets through this fragment's getters.
        presenter.initViews();
        setupScrollListener();
        // isPrepared is set before lazyLoad because lazyLoad's guard requires it to be true.
        isPrepared = true;   // 设置视图已创建好的标志
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. isCreated is not set in this class, so whether this branch runs
        // depends on the base class.
        if (isCreated && isPrepared) {
            try {

                isCreated = true;
            } catch (Exception e) {
            }
        }
    }

    // 用户可见时
    @Override
    protected void onVisible() {
        super.onVisible();
        // isVisible is read after super.onVisible returns, so the refresh happens only when the
        // fragment is really shown. Each time it becomes visible, user info and sign-in status are
        // fetched again.
        if (isVisible) {
            if (presenter != null) {
                presenter.refreshUserInfo();
                presenter.refreshSignStatus();
            }
            PageTracker.trackPage(getAttachedActivity(), "");
        }
    }

    // 不可见
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {

        }
    }

    private void setupScrollListener() {
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // t and oldt are the new and previous vertical offsets, and the horizontal values
                // l and oldl are ignored. The same offsets go to both the status-bar strip and the
                // title bar so the two stay in step.
                ScrollTitleHelper.updateOnScroll(getAttachedActivity(), t, oldt, topBaseView);
                ScrollTitleHelper.updateOnScroll(getAttachedActivity(), t, oldt, linear_personal_title_base);
            }
        });
    }

    private void setTopBaseHeight(int statusBarHeight) {
        // The MATCH_PARENT height given to the constructor is replaced with the status-bar height
        // two lines below. For example, with a status-bar height of 60, both views become full
        // width and 60 tall.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = statusBarHeight;
        topBaseView.setLayoutParams(layoutParams);
        // The same LayoutParams instance is given to both views, so both end up the same size.
        topBaseAltView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the settings entry falls through and does nothing.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting:
                openUserSetting();
                break;
        }
    }

    private void openUserSetting() {
        // Uses getActivity() at click time, so the fragment must be attached when the click
        // arrives.
        Intent intent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Lets the presenter reach this view as a support Fragment.
     */
    @Override
    public android.support.v4.app.Fragment asFragment() {
        return this;
    }

    /**
     * This getter and the ones after it return the bound widget fields, so the presenter can fill
     * them. Each returns null before ButterKnife.bind or after unbind in onDestroyView.
     */
    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getSignBaseLayout() {
        return relative_sign_base;
    }

    @Override
    public LinearLayout getSignInLayout() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getNotSignRemindLayout() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getSignRemindText() {
        return tv_sign_remind;
    }

    @Override
    public TextView getNotSignRemindText() {
        return tv_not_sign_remind;
    }

    @Override
    public LinearLayout getPointInfoLayout() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getPointRulesLayout() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public TextView getPointNumText() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public LinearLayout getWithdrawLayout() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getPointStoreLayout() {
        return linear_personal_module_point_info_store;
    }

    @Override
    public TextView getEstimateThisMonthText() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public TextView getEstimateLastMonthText() {
        return tv_personal_module_point_info_estimate_last_month;
    }

    @Override
    public LinearLayout getGoodsStatusLayout() {
        return linear_personal_goods_status;
    }

    @Override
    public LinearLayout getMyOrderLayout() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getCollectLayout() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getFootprintLayout() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getConfigActBase() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public SuperDraweeView getConfigActImage() {
        return img_personal_center_config_act;
    }

    @Override
    public LinearLayout getTkToolsBase() {
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getTkToolsGrid() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public LinearLayout getActivityBase() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getActivityGrid() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getToolsBase() {
        return linear_personal_center_tools_base;
    }

    @Override
    public MyGridView getToolsGrid() {
        return grid_personal_center_tools;
    }

    /**
     * hostActivity is inherited from BaseChildFragment, and this returns it unchanged to the
     * presenter.
     */
    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding comes after super.onCreateView returns, so the annotated fields are null until
        // this point, while the two top views found in createView are already set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls every bound field through the binder's unbind,
        // so later presenter calls through the getters see null.
        ButterKnife.unbind(this);
    }

}

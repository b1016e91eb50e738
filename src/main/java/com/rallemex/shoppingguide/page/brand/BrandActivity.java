/*
 * Hosts the hot-brand page and acts as the BrandView that its presenter drives. onCreate looks up
 * several views into static fields and, on Lollipop and later, stretches the header and top-bar
 * image by the status-bar height. initViews inflates the custom tab strip into the tab container,
 * reads the title extra, then asks the presenter to build the page. The presenter reaches the tab
 * layout, view pager, title, top-bar image and error views through the getters. onDestroy clears
 * the static view references.
 */
package com.rallemex.shoppingguide.page.brand;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.brand.presenter.BrandActivityPresenter;
import com.rallemex.shoppingguide.page.brand.presenter.BrandActivityPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.statusbar.StatusBarHelper;

/**
 * Hot 热销品牌页
 */
public class BrandActivity extends BaseFgActivity implements BrandView {

    /**
     * These views are held in static fields, so they are shared by every instance of this class.
     * onDestroy nulls them.
     */
    public static HackyViewPager viewPager;
    private static TextView        currentNumText;
    private static TextView        totalNumText;
    private static LinearLayout    numLayout;
    private static LinearLayout    toTopLayout;
    private static RelativeLayout  floatButtonLayout;
    /**
     * Filled by the generated BrandActivity$$ViewBinder; each field must keep a non-private type
     * matching its view.
     */
    @Bind(R.id.img_top_bar) ImageView       img_top_bar;
    @Bind(R.id.ll_title_bar) LinearLayout   llTitleBar;
    @Bind(R.id.linear_left_back) LinearLayout linear_left_back;
    @Bind(R.id.linear_brand_top_base) LinearLayout linear_brand_top_base;
    @Bind(R.id.btn_net_error_reload) Button       btnErrorReload;
    @Bind(R.id.linear_net_error_reload) LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting) TextView     tvNetErrorGoNetSetting;
    @Bind(R.id.tab) FrameLayout       tab;
    @Bind(R.id.tv_title) TextView          tv_title;
    private CustomTabLayout     tabLayout;
    /**
     * Starts as "Title" and is replaced in initViews by the intent extra, which is null when the
     * extra is absent.
     */
    private  String             title = "Title";
    private BrandActivityPresenter presenter;

    /**
     * tabLayout is assigned before presenter.initPage runs, so getTabLayout already returns the
     * inflated strip during page setup.
     */
    @Override
    public void initViews (Bundle savedInstanceState) {
        // 初始化TabLayout
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab,
                false));
        // Found inside the layout just inflated into the tab container, not in the activity's own
        // layout.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSize(15F, 15F);
        title = intent.getStringExtra("intent_title");
        presenter.initPage();
        linear_left_back.setOnClickListener(this);
        setNetErrorListener();
    }

    /**
     * Tapping the go-to-settings text opens the device's network settings through NetSettingUtil.
     */
    public void setNetErrorListener () {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                NetSettingUtil.openNetSetting(BrandActivity.this);

            }
        });
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_brand;
    }

    @Override
    public void initPresenter () {
        presenter = new BrandActivityPresenterImpl(this);
    }

    /**
     * 关闭页面
     */
    public void closePage () {
        finish();
    }

    /**
     * Only the back button is registered with this listener here; any other id falls through and
     * does nothing.
     */
    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:           //关闭页面
                closePage();
                break;
        }
    }

    @Override
    protected void initData () {

    }

    /**
     * These lookups come after super.onCreate, and they return views only if the layout holding
     * these ids is already set by then.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 关联控件
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);

        StatusBarHelper.adaptStatusBar(this, llTitleBar, true);
        // Below Lollipop nothing is resized. From Lollipop on, each header height grows by the
        // status-bar height. For example, a 48px header with a 24px status bar becomes 72px. This
        // relies on the layout giving both views a fixed pixel height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = DensityUtil.getStatusBarHeight();

            RelativeLayout.LayoutParams topBaseParams = (RelativeLayout.LayoutParams) linear_brand_top_base
                    .getLayoutParams();
            topBaseParams.height += statusBarHeight;
            linear_brand_top_base.setLayoutParams(topBaseParams);

            RelativeLayout.LayoutParams topBarParams = (RelativeLayout.LayoutParams) img_top_bar.getLayoutParams();
            topBarParams.height += statusBarHeight;
            img_top_bar.setLayoutParams(topBarParams);

        }
    }

    @Override
    protected void initListeners () {

    }

    /**
     * Returns this activity, so the presenter can work with it as a BaseFgActivity.
     */
    @Override
    public BaseFgActivity getActivity () {
        return this;
    }

    @Override
    public LinearLayout getErrorLayout () {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton () {
        return btnErrorReload;
    }

    @Override
    protected void onPause () {
        super.onPause();
    }

    @Override
    public CustomTabLayout getTabLayout () {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager () {
        return viewPager;
    }

    @Override
    public TextView getTitleView () {
        return tv_title;
    }

    @Override
    public ImageView getTopBarImage () {
        return img_top_bar;
    }

    /**
     * Nulling the static views keeps them, and the context they hold, from outliving this
     * activity.
     */
    @Override
    protected void onDestroy () {
        super.onDestroy();
        viewPager = null;
        currentNumText = totalNumText = null;
        numLayout = toTopLayout = null;
        floatButtonLayout = null;
    }

    @Override
    protected void onResume () {
        super.onResume();
        // Each resume records a page view, passing an empty page name.
        PageTracker.trackPage(getApplicationContext(), "");
    }
}

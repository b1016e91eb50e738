/*
 * Hosts a tabbed goods screen with a title bar, a custom tab strip, a pager and floating buttons.
 * onCreate looks up the pager and floating views and stores them in static fields, which list
 * fragments read through static getters without holding the activity. onDestroy clears those
 * fields. initViews inflates the tab strip, sets the title from the intent and asks the presenter
 * to build the pages; the presenter reaches the pager and tab strip through the getters. One set
 * of static fields serves every instance, so the latest onCreate wins and any onDestroy clears
 * them.
 */
package com.rallemex.shoppingguide.page.rank;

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
import com.rallemex.shoppingguide.page.rank.presenter.SnapUpNewPresenter;
import com.rallemex.shoppingguide.page.rank.presenter.SnapUpNewPresenterImpl;
import com.rallemex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.statusbar.StatusBarHelper;

public class SnapUpNewActivity extends BaseFgActivity implements ISnapUpNewView {

    /**
     * This field is public and static, so it is shared by every instance and read through
     * getViewPager.
     */
    public static HackyViewPager
            viewPager;
    private static TextView
            currentNumView, totalNumView;
    private static LinearLayout
            floatNumLayout, toTopLayout;
    private static RelativeLayout
            floatButtonLayout;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.layout_title)
    LinearLayout layout_title;
    @Bind(R.id.img_snap_up_new_title)
    ImageView img_snap_up_new_title;
    @Bind(R.id.linear_snap_up_back)
    LinearLayout linear_snap_up_back;
    @Bind(R.id.tv_snap_up_new_title)
    TextView tv_snap_up_new_title;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    private CustomTabLayout tabLayout;
    private SnapUpNewPresenter presenter;
    /**
     * initViews replaces this default with the "intent_title" extra.
     */
    private String title = "Title";

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumView() {
        return currentNumView;
    }

    public static TextView getTotalNumView() {
        return totalNumView;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    public BaseFgActivity getActivity() {
        return this;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Inflating with attachToRoot set to false and then calling addView places the tab strip
        // inside the tab frame exactly once.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        // The lookup is done within the tab frame, so it finds the strip just added.
        tabLayout = (CustomTabLayout) tab
                .findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSize(15.0F, 15.0F);
        title = intent.getStringExtra("intent_title");
        tv_snap_up_new_title.setText(title);
        // The tab strip must be set up before this call, because the presenter reads it through
        // getTabLayout. The presenter must already exist, so initPresenter has to run first.
        presenter.initPage();
        // The activity is the click listener, so taps on the back area go to onClick and then to
        // goBack.
        linear_snap_up_back.setOnClickListener(this);
        setNetSettingClick();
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
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up_new;
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpNewPresenterImpl(this);
    }

    /**
     * Only the back area is handled, and clicks from other views fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_snap_up_back:
                goBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups run after super.onCreate and publish the views through the static getters
        // used by SnapUpListFragment.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumView = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumView = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        // The status bar adaptation uses the bound title layout, so the views must already be
        // bound at this point.
        StatusBarHelper.adaptStatusBar(this, layout_title, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // On every resume the page is tracked with an empty name.
        super.onResume();
        // 统计页面名
        PageTracker.trackPage(getApplicationContext(), "");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static fields stops them from holding the destroyed views, so the
        // fragments' floating-view getters return null afterwards.
        viewPager = null;
        currentNumView = totalNumView = null;
        floatNumLayout = toTopLayout = null;
        floatButtonLayout = null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Tapping the hint opens the device network settings, using this activity as the context.
     */
    public void setNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(SnapUpNewActivity.this);
            }
        });
    }

    /**
     * Finishing the activity also runs onDestroy, which clears the static views.
     */
    public void goBack() {
        finish();
    }
}

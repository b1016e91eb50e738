/*
 * Runs the home screen: a tab strip over a ViewPager of child pages, a search bar and history
 * button, a drop-down grid of tab buttons behind a mask, a floating image and a network-error
 * layout. createView inflates the root and keeps many of its views in static fields, and
 * ButterKnife fills the annotated ones. initPresenter creates the presenter, and initView wires
 * listeners and calls the presenter, so both must already have run when initView starts. Static
 * state lets static entry points such as onBackKey, reloadData and toggleFloatPanel act on the
 * live views without a fragment reference. onDestroyView clears that state and onDestroy drops the
 * presenter.
 */
package com.rallemex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.rallemex.shoppingguide.cache.prefs.TabStateStore;
import com.rallemex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.rallemex.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.rallemex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.MyGridView;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;

/**
 * 首页(今日更新)-主Fragment
 */

public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener
        ,IndexHomeFragmentView{
    @Bind(R.id.u3)
    LinearLayout linearTitleSearchBac;// 打开搜索页按钮
    @Bind(R.id.a7a)
    TextView tvTitleSearchDesc; // 主页搜索栏文字
    @Bind(R.id.u0)
    LinearLayout linearTitleFoot; //打开浏览历史页按钮

    @Bind(R.id.ub)
    LinearLayout linearTodayDeploy; // 展开导航按钮
    @Bind(R.id.a06)
    FrameLayout tab; // 顶部Tab布局
    @Bind(R.id.tt)
    LinearLayout linearTab;
    @Bind(R.id.tv)
    LinearLayout linear_tab_pick;// 顶部Tab第一页按钮
    @Bind(R.id.a8e)
    TextView tv_tab_pick; // 顶部Tab第一页文字TextView
    /**
     * Public and static so other classes can switch pages; selectPage, onNewIntent and the
     * tab-pick button all address pages by index, with 0 as the first page.
     */
    public static HackyViewPager viewPager; // 页面切换ViewPager
    /**
     * Exposed only through getIndicatorView, which returns null once onDestroyView has cleared it.
     */
    private static View viewIndicator;

    // 网络无连接布局控件绑定
    @Bind(R.id.qe)
    LinearLayout linearErrorReload;
    @Bind(R.id.a4g)
    TextView tvNetErrorGoNetSetting;// 网络异常-去网络设置
    @Bind(R.id.b0)
    Button btnErrorReload;// 网络异常-重新加载

    @Bind(R.id.a9t)
    View viewCutLineIndicator;

    @Bind(R.id.ob)
    LinearLayout linearFloatClose; //关闭悬浮图片

    @Bind(R.id.fv)
    ImageView imageFloatContent;

    private static LinearLayout linearPanel, linearHeader, linearFloatTop, linearFloatBottom,linearFloatPanel; // 下拉悬浮导航栏
    private static TextView textTabHint, textFloatDesc, textFloatTitle; // 下拉悬浮导航栏-文字
    private static ImageView imageArrow; // 下拉悬浮导航栏-向下箭头
    private static MyGridView gridTabs; // 下拉悬浮导航栏-tab按钮
    private static View viewMask;
    /**
     * Set at the start of every toggleFloatPanel call, so it records the last requested state even
     * when a close request finds the panel already hidden and changes nothing.
     */
    public static boolean panelOpen = false; // 首页悬浮菜单打开关闭状态
    private static RelativeLayout relativeFloatPanel;
    /**
     * Becomes 1 on every open but returns to 0 only when a close actually runs, that is, when
     * linearPanel is showing; the drop-down button reads it to choose between opening and closing.
     */
    private static int panelState; // 0-悬浮菜单收起,1-悬浮菜单展开
    /**
     * Each toggle loads fresh instances of these animations instead of reusing the previous ones.
     */
    private static Animation animGrid, animPanel, animExit;
    private CustomTabLayout tabLayout; // 顶部Tab
    private OnTabVisibleListener visibilityListener;
    /**
     * Static so reloadData can reach it; it is null after onDestroy, so reloadData needs a
     * fragment that has not been destroyed.
     */
    private static IndexHomePresenter presenter;
    public static boolean dataLoaded = false;

    public interface OnTabVisibleListener {
        void onVisibleChanged(boolean visible);
    }

    /**
     * The tag is stored under the "tag" key in the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static IndexHomeFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bind runs on the root returned by the base class, so the @Bind fields are null until
        // onCreateView has returned.
        ButterKnife.bind(this, view);
        LogUtil.debug("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    public static View getIndicatorView() {
        return viewIndicator;
    }

    public static LinearLayout getFloatPanel() {
        return linearFloatPanel;
    }

    public static RelativeLayout getFloatPanelLayout() {
        return relativeFloatPanel;
    }

    public static LinearLayout getFloatTopLayout() {
        return linearFloatTop;
    }

    public static TextView getFloatDescView() {
        return textFloatDesc;
    }

    public static TextView getFloatTitleView() {
        return textFloatTitle;
    }

    public static LinearLayout getFloatBottomLayout() {
        return linearFloatBottom;
    }

    @Override
    public MyGridView getGridTabs() {
        return gridTabs;
    }

    @Override
    public LinearLayout getFloatLayout() {
        return linearFloatPanel;
    }

    @Override
    public ImageView getFloatImageView() {
        return imageFloatContent;
    }

    public static void reloadData() {
        presenter.loadData();
    }

    @Override
    public TextView getSearchDescView() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.debug("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String fromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.debug("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + fromType);
        // Both the source-type extra and the serialized bean must be present; otherwise the intent
        // is ignored, and so is any bean type other than 6 and 13.
        if (fromType != null && intentBean != null) {
            int type = intentBean.getType();
            switch (type) {
                case 6:
                    String url = intentBean.getUrl();
                    // For type 6 the drop-down closes first, so the opened URL is not shown behind
                    // an expanded panel.
                    toggleFloatPanel(false);
                    presenter.openUrl(url);
                    break;
                case 13:
                    // For type 13 the pager jumps to page 0 without animation, and the same intent
                    // is then passed on to the child fragment the presenter holds at index 0.
                    viewPager.setCurrentItem(0,false);
                    presenter.getFragment(0).onNewIntent(intent);
                    break;
            }
        }


    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        PageTracker.trackPage(getActivity(),"");
        if (visibilityListener != null)
            visibilityListener.onVisibleChanged(true);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null)
            visibilityListener.onVisibleChanged(false);
        // isVisible comes from the base class; the message is logged only if that flag is still
        // true after super.onInvisible.
        if (isVisible)
            LogUtil.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
    }
    public void initNetSettingClick() {
        //网络异常-去网络设置-按钮
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(IndexHomeFragment.this.getActivity());
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    protected void initView() {
        // The tab layout is inflated with tab as parent for layout params but not attached
        // (false), then added explicitly, so the CustomTabLayout can be found inside tab right
        // after.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.h6, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.cm);
        tabLayout.setTextSize(14.0F,14.0F);
        // The negative offset is 28 dp converted to pixels for the current screen density.
        tabLayout.setScrollOffset(-DensityUtil.dpToPx(28.0));
        // The presenter is asked to load data before init and start, and before any click listener
        // below exists.
        presenter.loadData();
        presenter.init();
        presenter.start();
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        // A new view always starts with the drop-down collapsed, whatever state an earlier view
        // left behind.
        panelState = 0;
        viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFloatPanel(false);
            }
        });
        linearPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFloatPanel(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading animPanel here before toggleFloatPanel(true) matters, because the open
                // branch calls animPanel.reset() and needs a non-null animation on the first open.
                animPanel = AnimationUtils.loadAnimation(hostActivity, R.anim.a6);
                imageArrow.setAnimation(animPanel);
                if (panelState == 0) {
                    // The grid and its item listener are set up again on every open, so the
                    // presenter can refresh the grid contents before it is shown.
                    initGridClick();
                    toggleFloatPanel(true);
                } else if (panelState == 1) {
                    toggleFloatPanel(false);
                    viewPager.setFocusable(false);
                }

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 gives tv_tab_pick its first colour; any other page switches it to
                // the second, so the text marks whether the first page is current.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.bo));

                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.al));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab strip is scrolled back to its start before page 0 is selected, so the
                // first tab is on screen when the pager lands there.
                tabLayout.scrollTo(0,0);
                selectPage(0);
            }
        });

        initNetSettingClick();
    }


    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These lookups store views in static fields, and toggleFloatPanel and onBackKey need
        // them, so neither may run before createView or after onDestroyView.
        rootView = inflater.inflate(R.layout.bu, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.a_e);
        linearPanel = (LinearLayout) rootView.findViewById(R.id.n0);
        imageArrow = (ImageView) rootView.findViewById(R.id.i8);
        gridTabs = (MyGridView) rootView.findViewById(R.id.f7);
        textTabHint = (TextView) rootView.findViewById(R.id.a8l);
        viewMask = rootView.findViewById(R.id.a_1);

        textFloatDesc = (TextView) rootView.findViewById(R.id.a2p);
        textFloatTitle = (TextView) rootView.findViewById(R.id.a2q);
        linearFloatTop = (LinearLayout) rootView.findViewById(R.id.o_);
        linearFloatBottom = (LinearLayout) rootView.findViewById(R.id.oa);
        relativeFloatPanel = (RelativeLayout) rootView.findViewById(R.id.x1);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.u4);
        linearFloatPanel = (LinearLayout) rootView.findViewById(R.id.d5);
        viewIndicator = rootView.findViewById(R.id.a9s);
    }

    @Override
    public void initPresenter() {
        presenter = new IndexHomePresenter(this);
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 初始化点击监听
     */
    private void initGridClick() {
        // The presenter prepares the grid before the item listener is attached; a tapped item's
        // position is used directly as the pager page index.
        presenter.initGrid();
        gridTabs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                // relativeFloatPanel is hidden again after the tap, although selectPage's close
                // has just made linearFloatPanel visible.
                relativeFloatPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The panel is closed before the page changes, and the pager then scrolls to the page with
     * animation.
     */
    private void selectPage(int position) {
        toggleFloatPanel(false);
        viewPager.setCurrentItem(position, true);
    }

    // 非返回键时始终返回true
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back while the drop-down is showing closes it and consumes the key; back with it
            // hidden returns false so the caller can handle it.
            if (linearPanel.isShown()) {
                toggleFloatPanel(false);
            } else {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The annotated fields are cleared here, and the static views below are cleared too,
        // because static references would otherwise keep the destroyed view tree alive.
        ButterKnife.unbind(this);
        TabStateStore.save("-1");
        // Reset with each view so that a new view does not see data as already loaded.
        dataLoaded = false;
        // The columns reach these views statically; they go with the views.
        viewPager = null;
        viewIndicator = viewMask = null;
        linearPanel = linearHeader = linearFloatTop = linearFloatBottom = linearFloatPanel = null;
        textTabHint = textFloatDesc = textFloatTitle = null;
        imageArrow = null;
        gridTabs = null;
        relativeFloatPanel = null;
        animGrid = animPanel = animExit = null;
        LogUtil.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar and history button use this fragment as their listener, so any other
        // id falls through and does nothing.
        switch (v.getId()) {
            case R.id.u3: // 打开搜索页
                openSearch();
                break;
            case R.id.u0:
                openBrowseHistory();
                break;
        }
    }

    private void openSearch() {
        toggleFloatPanel(false);
        presenter.toSearch();
    }

    private void openBrowseHistory() {
        toggleFloatPanel(false);
        Intent intent = new Intent(getActivity(), BrowseGoodsActivity.class);
        hostActivity.startActivity(intent);
    }

    /**
     * 切换悬浮导航栏菜单,展开时图标旋转;
     * 收起时动画结束后在动画监听中View.GONE
     *
     * @param open true展开,false收起
     */
    private static void toggleFloatPanel(boolean open) {
        panelOpen = open;
        if (open) {
            animPanel.reset();
            animPanel = AnimationUtils.loadAnimation(hostActivity, R.anim.a6);
            imageArrow.startAnimation(animPanel);
            linearPanel.setVisibility(View.VISIBLE);
            animGrid = AnimationUtils.loadAnimation(hostActivity, R.anim.a3);
            gridTabs.startAnimation(animGrid);
            textTabHint.setVisibility(View.VISIBLE);
            panelState = 1;
            relativeFloatPanel.setVisibility(View.GONE);
            linearFloatPanel.setVisibility(View.GONE);
        } else {
            // When the panel is already hidden, a close request leaves panelState, the animations
            // and every visibility unchanged.
            if (linearPanel.isShown()) {
                linearFloatPanel.setVisibility(View.VISIBLE);
                animPanel.reset();
                animPanel = AnimationUtils.loadAnimation(hostActivity, R.anim.a8);
                imageArrow.startAnimation(animPanel);
                animGrid = AnimationUtils.loadAnimation(hostActivity, R.anim.a2);
                gridTabs.startAnimation(animGrid);
                animExit = AnimationUtils.loadAnimation(hostActivity, R.anim.a0);
                // The listener hides linearPanel only when the grid exit animation ends, so the
                // panel stays visible while it slides out and linearPanel.isShown() still reports
                // true until then.
                animGrid.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        textTabHint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewMask.setClickable(true);
                        linearPanel.setVisibility(View.GONE);
                    }
                });
                // panelState returns to 0 at once, not when the animation ends, so tapping the
                // drop-down button during the exit animation opens the panel again.
                panelState = 0;
            }
        }
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsFragment_onResume---->");
    }
}

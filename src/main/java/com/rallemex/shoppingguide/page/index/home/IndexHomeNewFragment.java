/*
 * Drives the home screen: it builds the header (search, sign-in, messages), a tab strip over a
 * paged view, a category pop-up grid, floating buttons and a network error panel. `createView`
 * inflates the layout and stores many views in static fields, `onCreateView` binds the annotated
 * fields, and `initView` wires listeners and starts the presenter's loads. `HomePresenter2`,
 * created in `initPresenter` and held statically, reads views back through the `IndexHomeView`
 * getters. The pop-up's open/closed state lives in static fields changed only by
 * `setCategoryOpen`. `onDestroyView` releases the views and `onDestroy` the presenter.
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

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter2;
import com.rallemex.shoppingguide.page.personal.login.UserLoginActivity;
import com.rallemex.shoppingguide.page.personal.msg.MessageActivity;
import com.rallemex.shoppingguide.page.point.SignInActivity;
import com.rallemex.shoppingguide.cache.prefs.TabStateStore;
import com.rallemex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.MyGridView;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.common.UserUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_view.imageview.SuperDraweeView;

/**
 * 首页fagment-新框架
 */
public class IndexHomeNewFragment
        extends BaseChildFragment
        implements View.OnClickListener, IndexHomeView {

    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.linear_float_base)
    LinearLayout linear_float_base;
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    //签到
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    //消息
    @Bind(R.id.v_p_holder)
    View v_p_holder;
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;
    //功能模块
    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;
    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;
    /**
     * Four static pinned-header containers found in `createView`. Containers 3 and 4 are shown and
     * hidden together with the `allBacNor1`/`allBacNor2` overlays by the alpha helpers. Containers
     * 1 and 2 are only exposed through static getters.
     */
    public static LinearLayout pickFixationBase1, pickFixationBase2, pickFixationBase3, pickFixationBase4;//固定
    /**
     * Clicking this container scrolls the tab strip back to its start and selects page 0 (see
     * `initView`).
     */
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;//固定回到顶部
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;

    /**
     * Root header row; `createView` pads its top by the status bar height.
     */
    private LinearLayout topBase;
    /**
     * Tab strip inflated into `frame_index_home_tab_base` by `initView`, so it is null before
     * `initView` runs.
     */
    private CustomTabLayout tabLayout;
    /**
     * Static so that `onNewIntent`, `selectPage` and outside callers share one pager. It is nulled
     * in `onDestroyView`.
     */
    public static HackyViewPager viewPager;

    /**
     * Background layers looked up in `createView`. `allBacNor1` follows the selected page and
     * `allBacNor2` follows the category pop-up.
     */
    public static View allBacBanner, allBacNor, allBacNor1, allBacNor2;
    /**
     * The static views from here on are found in `createView`, some are exposed through static
     * getters, and all are nulled in `onDestroyView`.
     */
    private static View snapTopLine, snapBottomLine;//吸附下方分割线
    private static LinearLayout strategyBase;//导航菜单
    private static LinearLayout
            floatNumBase,//显示页数
            floatToTopBase;//回到顶部
    private static TextView floatNumCurrent;//当前页
    private static TextView floatNumTotal;//总页数
    private static RelativeLayout floatBtnBase;//悬浮按钮容器
    static LinearLayout floatAdBase;//悬浮广告容器
    private static LinearLayout
            categoryPopBase,//pop
            pickRemindBase;//提醒
    private static MyGridView categoryGrid;
    private static View categoryPopClose;
    /**
     * Reloaded on every open and close, so it always holds the most recent show or dismiss
     * animation.
     */
    private static Animation categoryAnimation;
    private static ImageView categoryPickPic;
    /**
     * Drives the toggle button: 0 means open on the next click, 1 means close. Only
     * `setCategoryOpen` and `initView` change it, and it keeps its value across `onDestroyView`.
     */
    private static int categoryState;//0-close 1-open

    /**
     * Static and shared by every instance: `initPresenter` replaces it, `onDestroy` nulls it.
     * Static methods that use it need it non-null.
     */
    private static HomePresenter2 presenter;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * `onDestroyView` resets `dataLoaded` to false. `categoryOpen` mirrors the last
     * `setCategoryOpen` argument even when the pop-up was already hidden.
     */
    public static boolean dataLoaded = false, categoryOpen = false;//首页分类 true-已经打开

    /**
     * Listener told true from `onVisible` and false from `onInvisible`.
     */
    public interface VisibilityCallback {
        void onVisibilityChanged(boolean currentUserVisibleHint);
    }

    /**
     * Stores `tag` in the arguments bundle under the key "tag" so it survives fragment recreation.
     */
    public static IndexHomeNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The static getters below return the shared views as they are. They give null before
     * `createView` has run and after `onDestroyView`.
     */
    public static View getAllBacBanner() {
        return allBacBanner;
    }

    public static View getAllBacNor() {
        return allBacNor;
    }

    public static View getPickFixationBase1() {
        return pickFixationBase1;
    }

    public static View getPickFixationBase2() {
        return pickFixationBase2;
    }

    public static View getSnapTopLine() {
        return snapTopLine;
    }

    public static View getSnapBottomLine() {
        return snapBottomLine;
    }

    public static View getStrategyBase() {
        return strategyBase;
    }

    public static LinearLayout getFloatAdBase() {
        return floatAdBase;
    }

    public static RelativeLayout getFloatBtnBase() {
        return floatBtnBase;
    }

    public static LinearLayout getFloatNumBase() {
        return floatNumBase;
    }

    public static TextView getFloatNumCurrent() {
        return floatNumCurrent;
    }

    public static TextView getFloatNumTotal() {
        return floatNumTotal;
    }

    public static LinearLayout getFloatToTopBase() {
        return floatToTopBase;
    }

    /**
     * Asks the presenter to reload the page data; this needs `presenter` set, that is between
     * `initPresenter` and `onDestroy`.
     */
    public static void refreshData() {
        presenter.loadData();
    }

    //首页 功能模块change alpha
    private static void setBacNor1Alpha(float alpha) {
        // Shows or hides the `allBacNor1` overlay and pinned container 3 as a pair. Exactly 1
        // makes them visible and exactly 0 makes them gone; any other value, such as 0.5, keeps
        // the current visibility and only changes opacity. A null view throws inside the try and
        // is swallowed, so the call then does nothing.
        try {
            if (alpha == 1) {
                allBacNor1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (alpha == 0) {
                allBacNor1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            // Alpha is applied after the visibility change in every case, so 1 also resets any
            // partial fade.
            allBacNor1.setAlpha(alpha);
            pickFixationBase3.setAlpha(alpha);
        } catch (Exception e) {

        }
    }

    //首页 功能模块change alpha
    private static void setBacNor2Alpha(float alpha) {
        // Same pairing as `setBacNor1Alpha`, but for the `allBacNor2` overlay and pinned container
        // 4, which the category pop-up controls.
        try {
            if (alpha == 1) {
                allBacNor2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (alpha == 0) {
                allBacNor2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            allBacNor2.setAlpha(alpha);
            pickFixationBase4.setAlpha(alpha);
        } catch (Exception e) {

        }
    }

    //首页 分类
    private static void setCategoryOpen(boolean open) {
        // Opening always runs. Closing only does work if the pop-up is actually on screen, so
        // repeated closes (as from `selectPage` or the click handlers) cost nothing beyond
        // resetting the icon. Both paths load animations from `hostActivity`.
        categoryOpen = open;
        if (open) {
            // While the pop-up is open, it hides the floating buttons and the floating ad so they
            // do not sit over the grid.
            setBacNor2Alpha(1f);
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            categoryAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(categoryAnimation);
            pickRemindBase.setVisibility(View.VISIBLE);
            categoryState = 1;
            //隐藏悬浮按钮
            floatBtnBase.setVisibility(View.GONE);
            // Closing restores only the floating ad here; `floatBtnBase` stays hidden until other
            // code shows it.
            floatAdBase.setVisibility(View.GONE);
        } else {
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            // Both `isShown` and `categoryState` are needed because the closing path checks real
            // visibility while the toggle button checks the state value.
            if (categoryPopBase.isShown()) {
                setBacNor2Alpha(0f);
                // The ad is shown right away, but the pop-up itself is hidden only when the
                // dismiss animation ends.
                floatAdBase.setVisibility(View.VISIBLE);
                categoryAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(categoryAnimation);
                // The remind row is hidden as the dismiss animation starts; the pop-up container
                // is hidden when it ends so the grid can animate out first.
                categoryAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        pickRemindBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Re-enables the close view's clicks after each dismiss.
                        categoryPopClose.setClickable(true);
                        categoryPopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The state is reset only when a visible pop-up was closed, so a close call on a
                // hidden pop-up leaves `categoryState` as it was.
                categoryState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    /**
     * Binds the annotated fields to whatever view the base class returns; those fields are null
     * until this bind has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View content = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, content);
        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");
        return content;
    }

    @Override
    public TextView getSearchRecommendView() {
        return tv_index_home_search_recommend;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Handles re-delivered intents such as pushes. Both the "INTENT_FROM_TYPE" extra and a
     * serialized `IntentDataBean` under "intentBean" must be present, or nothing happens. Type 6
     * closes the pop-up and opens the bean's URL, type 13 moves to page 0 and passes the intent to
     * that page's fragment, and every other type is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        String fromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + fromType);
        if (fromType != null && intentBean != null) {
            switch (intentBean.getType()) {
                case 6://h5
                    String url = intentBean.getUrl();
                    setCategoryOpen(false);
                    presenter.openUrl(url);
                    break;
                case 13:
                    // It jumps to page 0 without animation before forwarding, so the forwarded
                    // intent reaches the page that is now showing.
                    viewPager.setCurrentItem(0, false);
                    presenter.getFragment(0).onNewIntent(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View getPlaceholderView() {
        return v_p_holder;
    }

    @Override
    public View getMsgPointView() {
        return v_index_home_msg_point;
    }

    @Override
    public LinearLayout getStrategyPanel() {
        return strategyBase;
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
    public LinearLayout getErrorReloadBase() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatCloseBtn() {
        return linearFloatClose;
    }

    /**
     * Needs `presenter` and the static views from `createView` to exist already, since it uses
     * both directly. It inflates the tab strip, starts the data loads, and attaches every click
     * and page listener. It also sets the starting category state to closed.
     */
    @Override
    protected void initView() {
        //tab
        frame_index_home_tab_base.addView(
                LayoutInflater.from(getAttachedActivity()).inflate(R.layout.layout_index_home_indicator_tab, frame_index_home_tab_base, false)
        );
        // The tab layout is inflated with attach set to false and added by hand, so the lookup has
        // to go through the frame after `addView`.
        tabLayout = (CustomTabLayout) frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTextSize(14, 14);
        // A negative offset of 28dp, converted to pixels, changes where the strip scrolls when a
        // tab is selected.
        tabLayout.setScrollOffset(-DensityUtil.dpToPx(28));
        //load
        presenter.loadData();
        // The presenter loads data, banner, floating ad and sign state back to back; their results
        // come back through the `IndexHomeView` getters.
        presenter.loadBanner();
        presenter.loadFloatAd();
        presenter.loadSignState();
        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);
        linear_index_home_msg_base.setOnClickListener(this);

        //默认显示分类图标
        categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
        categoryState = 0;
        categoryPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCategoryOpen(false);
            }
        });
        categoryPopBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击分类底色关闭分类
                setCategoryOpen(false);
            }
        });
        // Toggles on `categoryState`: at 0 it refreshes the grid and opens, at 1 it closes and
        // makes the pager non-focusable.
        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryState == 0) {
                    initCategoryGrid();
                    setCategoryOpen(true);
                } else if (categoryState == 1) {
                    setCategoryOpen(false);
                    viewPager.setFocusable(false);
                }
            }
        });

        //viewPager页面切换
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Page 0 gets full white pinned text and hides the `allBacNor1` layer; every other
            // page gets 70% white text and shows it.
            @Override
            public void onPageSelected(int index) {
                if (index == 0) {
                    tv_index_home_pick_fixation.setTextColor(
                            getAttachedActivity().getResources().getColor(R.color.color_white)
                    );
                    setBacNor1Alpha(0f);
                } else {
                    tv_index_home_pick_fixation.setTextColor(
                            getAttachedActivity().getResources().getColor(R.color.color_white_70)
                    );
                    setBacNor1Alpha(1f);
                }
            }
        });
        // Resetting the tab strip's scroll before `selectPage` brings the first tab into view
        // while the pager animates to page 0.
        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
        // Sets the GIF shown in the signed-in container.
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        bindNetSettingClick();
    }

    //分类
    private void initCategoryGrid() {
        // Runs on every open, so categories are reloaded each time and the item listener is
        // replaced rather than stacked.
        presenter.loadCategories();
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The grid position is used directly as the pager index, so grid item order must
                // match page order; for example, item 2 opens page 2.
                selectPage(position);
                floatBtnBase.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void initPresenter() {
        // Replaces the shared static presenter with one bound to this instance's view callbacks.
        presenter = new HomePresenter2(this);
    }

    /**
     * Lets the error panel's setting link open the system network settings from the attached
     * activity.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(
                        IndexHomeNewFragment.this.getAttachedActivity()
                );
            }
        });
    }

    @Override
    public RelativeLayout getSignContainer() {
        return relative_index_home_sign_base;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void createView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment layout into `rootView` and fills the static view fields;
        // `initView` and the static getters rely on them.
        rootView = layoutInflater.inflate(R.layout.fragment_index_home_new, container, false);
        topBase = (LinearLayout) rootView.findViewById(R.id.index_home_new_top_base);
        // Padding the header by the status bar height keeps the header below the status bar.
        final int topHeight = DensityUtil.getStatusBarHeight();
        topBase.setPadding(0, topHeight, 0, 0);
        allBacBanner = rootView.findViewById(R.id.v_home_all_bac_banner);
        allBacNor = rootView.findViewById(R.id.v_home_all_bac_nor);
        allBacNor1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        allBacNor2 = rootView.findViewById(R.id.v_home_all_bac_nor2);
        pickFixationBase1 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);
        pickFixationBase3 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);
        pickFixationBase4 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);
        // Resets both overlay pairs to hidden and transparent so a new view does not start with
        // overlays left from the last one.
        setBacNor1Alpha(0);//重置
        setBacNor2Alpha(0);//重置
        snapTopLine = rootView.findViewById(R.id.index_home_line_snap_top);
        snapBottomLine = rootView.findViewById(R.id.index_home_line_snap_bottom);
        // Same id as the bound `index_home_strategy_base` field, so both refer to one view; the
        // static copy is what `getStrategyPanel` returns.
        strategyBase = (LinearLayout) rootView.findViewById(R.id.index_home_strategy_base);
        categoryPopBase = (LinearLayout) rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = (MyGridView) rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);
        //viewPager
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        //分类提醒图标
        pickRemindBase = (LinearLayout) rootView.findViewById(R.id.linear_index_home_category_pick_remind);
        categoryPickPic = (ImageView) rootView.findViewById(R.id.img_index_home_category_pick_pic);
        floatNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumBase = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopBase = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnBase = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        floatAdBase = (LinearLayout) rootView.findViewById(R.id.drag_float_view_index_ad);
    }


    /**
     * Stays null unless assigned elsewhere; both visibility hooks check it before use.
     */
    private IndexHomeNewFragment.VisibilityCallback visibilityCallback;

    /**
     * On becoming visible it records the page view, resumes the presenter's refresh and reloads
     * the floating page number. It then notifies the callback.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        PageTracker.trackPage(getAttachedActivity(), "");
        // Any exception from the presenter calls is swallowed, so a null presenter or missing
        // views skip the refresh without stopping the callback below.
        try {
            presenter.resumeRefresh();
            presenter.loadFloatNum();
        } catch (Exception e) {
        }
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(true);
        }
    }

    /**
     * Notifies the callback before pausing refresh; a failing pause is swallowed like in
     * `onVisible`.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(false);
        }
        try {
            presenter.pauseRefresh();
        } catch (Exception e) {
        }
        if (isVisible) {
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public LinearLayout getNotSignBase() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getSignBase() {
        return linear_index_home_sign_base;
    }

    /**
     * Unbinds the annotated fields, saves "-1" through `TabStateStore`, clears `dataLoaded` and
     * nulls the static views. `presenter`, `categoryState` and `categoryOpen` keep their values
     * until later code changes them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        TabStateStore.save("-1");
        dataLoaded = false;
        // The columns reach these views statically; they go with the views.
        pickFixationBase1 = pickFixationBase2 = pickFixationBase3 = pickFixationBase4 = null;
        viewPager = null;
        allBacBanner = allBacNor = allBacNor1 = allBacNor2 = snapTopLine = snapBottomLine = categoryPopClose = null;
        strategyBase = floatNumBase = floatToTopBase = floatAdBase = categoryPopBase = pickRemindBase = null;
        floatNumCurrent = floatNumTotal = null;
        floatBtnBase = null;
        categoryGrid = null;
        categoryAnimation = null;
        categoryPickPic = null;
        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    /**
     * The presenter is dropped only here, so it outlives the view; `onDestroyView` followed by a
     * new `createView` reuses it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public LinearLayout getStrategyBtn() {
        return linear_index_home_strategy_btn;
    }

    /**
     * `hostActivity` comes from the base class; the presenter uses it to start screens and load
     * resources.
     */
    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    @Override
    public MyGridView getCategoryGrid() {
        return categoryGrid;
    }

    @Override
    public LinearLayout getFloatBase() {
        return linear_float_base;
    }

    @Override
    public SuperDraweeView getFloatImageView() {
        return imageFloatContent;
    }

    /**
     * Dispatches by view id the clicks `initView` registered this fragment for: messages, search
     * and sign-in. Other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_index_home_msg_base://消息
                onMessageClick();
                break;
            case R.id.linear_index_home_search_base://搜索
                openSearch();
                break;
            case R.id.relative_index_home_sign_base://签到
                onSignClick();
                break;
            default:
                break;
        }
    }

    /**
     * 消息
     */
    private void onMessageClick() {
        // Closes the pop-up, then sends a click event with empty element and page names.
        // Logged-out users are sent to the login screen. Logged-in users go to the message screen
        // with the tracking route attached.
        setCategoryOpen(false);
        final TrackEventBuilder builder = new TrackEventBuilder();
        builder.setAction("click");
        builder.setElementName("");
        builder.setPageName("");
        builder.setElementType("normal");
        EventTracker.trackEvent(getAttachedActivity().getApplicationContext(),
                builder.getAction(),
                builder.getElementName(),
                builder.getPageName(),
                builder.getElementType(),
                builder.getProperties());
        // The route is built from the same builder values that were just tracked, so the next
        // screen's events link back to this click.
        final String eventRoute = EventTracker.buildStatKey(false,
                builder.getPageName(), builder.getElementName());
        // 未登录
        if (!UserUtil.isLoggedIn(getAttachedActivity())) {
            final Intent launchIntent = new Intent(getAttachedActivity(), UserLoginActivity.class);
            hostActivity.startActivity(launchIntent);
        }
        // 已登录
        else {
            final Intent launchIntent = new Intent(getAttachedActivity(), MessageActivity.class);
            // Passed under "intentBean", the same key `onNewIntent` reads, as a serializable bean
            // holding only the route.
            final IntentDataBean intentBean = new IntentDataBean();
            intentBean.setEventRoute(eventRoute);//track 路由
            final Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentBean);
            launchIntent.putExtras(bundle);
            hostActivity.startActivity(launchIntent);
        }
    }

    /**
     * 签到
     */
    private void onSignClick() {
        // Same flow as `onMessageClick`, but no tracking route is passed: logged-out users go to
        // login, logged-in users to the sign-in screen.
        setCategoryOpen(false);
        final TrackEventBuilder builder = new TrackEventBuilder();
        builder.setAction("click");
        builder.setElementName("");
        builder.setPageName("");
        builder.setElementType("normal");
        EventTracker.trackEvent(getAttachedActivity().getApplicationContext(),
                builder.getAction(),
                builder.getElementName(),
                builder.getPageName(),
                builder.getElementType(),
                builder.getProperties());
        if (!UserUtil.isLoggedIn(getAttachedActivity())) {// 未登录
            final Intent launchIntent = new Intent(getAttachedActivity(), UserLoginActivity.class);
            hostActivity.startActivity(launchIntent);
        } else {// 已登录
            final Intent launchIntent = new Intent(getAttachedActivity(), SignInActivity.class);
            hostActivity.startActivity(launchIntent);
        }
    }

    /**
     * Closes the pop-up before the smooth page change so the grid does not stay over the newly
     * selected page.
     */
    private void selectPage(int pageToSelect) {
        setCategoryOpen(false);
        viewPager.setCurrentItem(pageToSelect, true);
    }

    //打开搜索页面
    private void openSearch() {
        // Closes the pop-up before the presenter opens the search screen.
        setCategoryOpen(false);
        presenter.openSearchPage();
    }

    //分类pop监听返回
    public static boolean onBackKey(int keyCode, KeyEvent keyEvent) {
        // Returns true to mean the key was consumed. For back with the pop-up showing it closes
        // the pop-up and returns true; for back with it hidden it returns false. Any other key
        // code also returns true. It needs `categoryPopBase` to be set.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryPopBase.isShown()) {//分类打开
                setCategoryOpen(false);
            } else {
                result = false;
            }
        }
        return result;
    }
}

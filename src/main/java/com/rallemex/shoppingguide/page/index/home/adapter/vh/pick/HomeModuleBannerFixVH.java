/*
 * Drives a top banner carousel in a RecyclerView row. bindModule parses the module's JSON into
 * MTopBannerData, bindBanner sizes the views from a fixed 375x140 design and tints the background
 * strips, and setupBanner loads the slides, indicator dots, autoplay and click handling. A
 * page-change listener, installed once in the constructor, blends the colours of neighbouring
 * slides while scrolling, tints the active strip and pushes the colour to
 * HomePresenter.updateTopColor, and moves the selected dot. bannerItems and indicatorDots are
 * shared by these paths, and indicatorDots is rebuilt to one dot per item on each setup.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MTopBannerData;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter;
import com.rallemex.shoppingguide.page.index.home.util.BannerImageLoader;
import com.rallemex.shoppingguide.util.common.ColorUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class HomeModuleBannerFixVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * This holder's own lower background strip.
     */
    public View bannerBacNor;
    @Bind(R.id.relative_index_home_pick_modules_banner_base)
    RelativeLayout bannerBase;
    @Bind(R.id.img_home_pick_modules_banner_bac)
    ImageView img_home_pick_modules_banner_bac;
    @Bind(R.id.index_home_pick_modules_banner_fix)
    Banner topBanner;
    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;
    @Bind(R.id.banner_bac_act_lollipop)
    View banner_bac_act_lollipop;
    int dotStartIndex = 0;
    private Context appContext;
    private Activity activity;
    private HomePresenter presenter;
    private String moduleTitle;
    private int moduleIndex;
    private HomePickData pickData;
    /**
     * Raw module JSON, parsed into topBannerData by bindModule.
     */
    private String moduleDataJson;
    private MTopBannerData topBannerData;
    /**
     * Slide list taken from topBannerData; read by the slide loader, the click handler, the
     * indicator and the scroll listener.
     */
    private List<MTopBannerData.BannerItem> bannerItems;
    private BannerListener bannerListener;

    /**
     * One dot view per banner item, index-aligned with bannerItems; updateIndicator relies on that
     * alignment.
     */
    private List<View> indicatorDots = new ArrayList<>();
    private int bannerWidth;
    private int bannerHeight;
    private int pagePosition = 0;
    private int selectedIndex = -1;
    private int normalDotRes;
    private int selectedDotRes;
    /**
     * When set from the banner data, every item's colour is overwritten with actColor, so scroll
     * blending stays on one colour.
     */
    private boolean hasAct = false;
    private int actColor = 1;

    public HomeModuleBannerFixVH(View itemView, Activity activity, HomePresenter presenter) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;
        this.presenter = presenter;

        bannerBacNor = itemView.findViewById(R.id.banner_bac_nor_lollipop);

        topBanner.stopAutoPlay();

        setupPageListener();
    }

    /**
     * A single state spec of length zero matches every view state, so the returned list applies
     * color in all states.
     */
    private ColorStateList createColorStateList(int color) {
        final int[] colors = new int[]{color};
        final int[][] states = new int[1][];
        states[0] = new int[0];
        return new ColorStateList(states, colors);
    }

    /**
     * Does nothing when topBannerData is null, for example when the module JSON was null and Gson
     * returned null.
     */
    private void bindBanner() {
        if (topBannerData != null) {
            bannerWidth = 375;
            bannerHeight = 140;
            setBannerParams(bannerWidth, bannerHeight);

            // A null item list leaves no slides to colour.
            bannerItems = topBannerData.getBannerItemList();

            hasAct = topBannerData.getHaveAct();

            actColor = topBannerData.getActColor();

            if (hasAct && bannerItems != null) {
                for (int i = 0; i < bannerItems.size(); i++) {
                    bannerItems.get(i).setBannerColor(actColor);
                }
            }

            // Both strips get actColor even when hasAct is false, so the starting tint follows the
            // data's activity colour.
            bannerBacNor.setBackgroundTintList(createColorStateList(actColor));
            banner_bac_act_lollipop.setBackgroundTintList(createColorStateList(actColor));

            setupBanner();
        }
    }

    /**
     * Scales the design height by screen width divided by design width. With 375x140 on a 1080 px
     * wide screen, 1080 / 375 = 2.88 and 140 * 2.88 = 403.2; adding 0.5 and rounding gives 404 px
     * for the banner. The base and the background image get 404 plus 5 dp, and both colour strips
     * get (int)(404 * 0.65) = 262 px.
     */
    private void setBannerParams(int width, int height) {
        LogUtil.log("HomeModuleBannerVH-setBannerParams-api-width--height->" + width + "x" + height);
        int widthDevice = DensityUtil.getScreenWidth();
        double widthMul = widthDevice / (width * 1.0f);
        LogUtil.log("HomeModuleBannerVH-setBannerParams-widthAfter-mul->" + widthDevice + "x" + widthMul);
        int heightAfter = (int) (Math.round(height * widthMul + 0.5));
        LogUtil.log("HomeModuleBannerVH-setBannerParams-height--heightAfter-->" + height + "x" + heightAfter);
        FrameLayout.LayoutParams layoutParamsBase = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsBase.height = heightAfter + DensityUtil.dpToPx(5.0);
        bannerBase.setLayoutParams(layoutParamsBase);

        FrameLayout.LayoutParams layoutParamsBac = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsBac.height = heightAfter + DensityUtil.dpToPx(5.0);
        img_home_pick_modules_banner_bac.setLayoutParams(layoutParamsBac);

        RelativeLayout.LayoutParams layoutParamsNew = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsNew.height = heightAfter;
        topBanner.setLayoutParams(layoutParamsNew);

        FrameLayout.LayoutParams layoutParamsBacAct = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsBacAct.height = (int) (heightAfter * 0.65);
        banner_bac_act_lollipop.setLayoutParams(layoutParamsBacAct);
        bannerBacNor.setLayoutParams(layoutParamsBacAct);

        // Runs here, so pickData must already be set; bindModule assigns it before calling
        // bindBanner.
        updateBackground();
    }

    /**
     * Hides the background first, then shows it with the module image if a URL is given, otherwise
     * with the parsed module colour. An empty colour, or one that ColorUtil.parseColor returns as
     * 0, keeps it hidden.
     */
    private void updateBackground() {
        img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        String moduleBacImg = pickData.getModuleBacImg();
        String moduleBacColor = pickData.getModuleBacColor();
        if (!TextUtils.isEmpty(moduleBacImg)) {
            img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
            ImageLoader.load(appContext, moduleBacImg, img_home_pick_modules_banner_bac);
        } else {
            if (!TextUtils.isEmpty(moduleBacColor)) {
                int color = ColorUtil.parseColor(moduleBacColor);
                if (color != 0) {
                    img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
                    img_home_pick_modules_banner_bac.setBackgroundColor(color);
                } else {
                    img_home_pick_modules_banner_bac.setVisibility(View.GONE);
                }
            } else {
                img_home_pick_modules_banner_bac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on every scroll frame with the blended colour, so the active strip and the
     * presenter's top colour follow the swipe continuously.
     */
    private void updateScrollColor(int nextColor) {
        // 更新背景活动色
        banner_bac_act_lollipop.setBackgroundTintList(createColorStateList(nextColor));
        presenter.updateTopColor(nextColor);
        if (bannerListener != null) {
        }
    }

    /**
     * Does nothing for a null or empty list. With two or more items, autoplay restarts and the
     * dots are shown; with one item, the dot is still built but hidden and autoplay stays off.
     */
    private void setupBanner() {
        if (bannerItems != null && bannerItems.size() > 0) {
            if (bannerItems.size() > 1) {
                createIndicatorDots();
                indicatorBase.setVisibility(View.VISIBLE);
                topBanner.stopAutoPlay();
                topBanner.startAutoPlay();
                topBanner.setIndicatorGravity(6);
            } else {
                createIndicatorDots();
                indicatorBase.setVisibility(View.GONE);
                topBanner.stopAutoPlay();
            }
            topBanner.setImages(bannerItems);
            topBanner.setImageLoader(new BannerImageLoader() {
                @Override
                public void displayImage(Context context, Object path, FrameLayout container) {
                    // The path is a BannerItem because setImages received bannerItems; each slide
                    // inflates its own layout and loads the item's image URL into it.
                    MTopBannerData.BannerItem item = (MTopBannerData.BannerItem) path;
                    String bannerImgUrl = item.getBannerImgUrl();
                    View bannerItemView = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                    ImageLoader.load(bannerImgUrl, (SuperDraweeView) bannerItemView.findViewById(R.id.u_img_new_banner), 5.0f);
                    container.addView(bannerItemView);
                }
            });
            topBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click position indexes bannerItems directly; items without a JumpBean
                    // ignore the click.
                    JumpBean jumpBean = bannerItems.get(position).getJumpBean();
                    if (jumpBean != null) {
                        int jumpType = jumpBean.getJump_type();

                        TrackEventBuilder eventBuilder = new TrackEventBuilder();

                        eventBuilder.setAction("click");
                        // The element name is the fixed label plus the 1-based slide position, so
                        // the first slide gives suffix "1".
                        eventBuilder.setElementName("首页轮播banner".concat((position + 1) + ""));
                        eventBuilder.setPageName("首页/首页顶部分类1");

                        Properties properties = new Properties();

                        // Type 1 logs a goods element with the jump value as gid; other types use
                        // the properties returned by appendJumpProperties.
                        if (jumpType == 1) {
                            eventBuilder.setElementType("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            eventBuilder.setElementType("normal");
                            properties = EventTracker.appendJumpProperties(properties, jumpBean);
                        }
                        eventBuilder.setProperties(properties);

                        EventTracker.trackEvent(appContext, eventBuilder.getAction(), eventBuilder.getElementName(), eventBuilder.getPageName(), eventBuilder.getElementType(), eventBuilder.getProperties());

                        // The stat key is built from the page and element names just tracked and
                        // is passed to JumpHelper along with the JumpBean.
                        String pageTag = EventTracker.buildStatKey(false, eventBuilder.getPageName(), eventBuilder.getElementName());

                        JumpHelper.jump(activity, jumpBean, pageTag);
                    }
                }
            });
            // Starts the banner with the items, loader and listeners set above; 4000 is passed as
            // the autoplay delay.
            topBanner.setDelayTime(4000);
            topBanner.start();
        }
    }

    /**
     * Marks the dot at dotIndex modulo the item count as selected, 10 dp wide, and resets the rest
     * to 8 dp; all dots are 3 dp high with 2.5 dp side margins. With 3 items, page 4 selects dot 4
     * % 3 = 1. Needs indicatorDots to hold at least as many dots as bannerItems.
     */
    private void updateIndicator(int dotIndex) {
        if (bannerItems != null && bannerItems.size() > 0) {
            for (int i = 0; i < bannerItems.size(); i++) {
                //当前页的小标志改变
                if (dotIndex % bannerItems.size() == i) {
                    LinearLayout.LayoutParams layoutParamsNew = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutParamsNew.leftMargin = DensityUtil.dpToPx(2.5);
                    layoutParamsNew.rightMargin = DensityUtil.dpToPx(2.5);
                    layoutParamsNew.height = DensityUtil.dpToPx(3.0);
                    layoutParamsNew.width = DensityUtil.dpToPx(10.0);
                    indicatorDots.get(i).setLayoutParams(layoutParamsNew);
                    indicatorDots.get(i).setBackgroundResource(selectedDotRes);
                } else {
                    LinearLayout.LayoutParams layoutParamsNew = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutParamsNew.leftMargin = DensityUtil.dpToPx(2.5);
                    layoutParamsNew.rightMargin = DensityUtil.dpToPx(2.5);
                    layoutParamsNew.height = DensityUtil.dpToPx(3.0);
                    layoutParamsNew.width = DensityUtil.dpToPx(8.0);
                    indicatorDots.get(i).setLayoutParams(layoutParamsNew);
                    indicatorDots.get(i).setBackgroundResource(normalDotRes);
                }
            }
        }
    }

    // 页面切换监听
    private void setupPageListener() {
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 偏移量大于1时不处理
                if (positionOffset > 1) {
                    return;
                }
                // Maps pager positions to item indexes: position 0 becomes the item count,
                // anything above the count becomes 1, and the result is then taken modulo the
                // count. With 3 items, positions 0, 1, 2, 3, 4 map to 0, 1, 2, 0, 1. Relies on
                // bannerItems being set and non-empty.
                int currentPosition = position == 0 ? bannerItems.size() : position;
                currentPosition = (currentPosition > bannerItems.size() ? 1 : currentPosition) % bannerItems.size();
                int currentColor = bannerItems.get(currentPosition).getBannerColor();
                // 获取下一颜色的position
                int nextPosition = currentPosition + 1 == bannerItems.size() ? 0 : currentPosition + 1;

                // nextPosition wraps to the first item after the last, so with 3 items, index 2
                // blends toward index 0.
                int nextColor = bannerItems.get(nextPosition).getBannerColor();
                // blendARGB returns currentColor at offset 0 and nextColor at offset 1; at offset
                // 0.5 the two colours mix evenly.
                int resultColor = ColorUtils.blendARGB(currentColor, nextColor, positionOffset);
                updateScrollColor(resultColor);
            }

            @Override
            public void onPageSelected(int position) {
                // The position is passed unreduced; updateIndicator takes it modulo the item
                // count.
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Clears the indicator container and builds a fresh dot list, one dot per item in bannerItems,
     * with the first dot drawn selected at 10 dp and the others normal at 8 dp. Any exception from
     * removeAllViews is swallowed so the rebuild continues.
     */
    private void createIndicatorDots() {
        try {
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }

        indicatorDots = new ArrayList<>();

        // These drawables are also read by updateIndicator, so it works only after this method has
        // run.
        normalDotRes = R.drawable.shape_banner_dot_n_new;
        selectedDotRes = R.drawable.shape_banner_dot_s_new;

        for (int i = 0; i < bannerItems.size(); i++) {
            View dotView = new View(appContext);
            LinearLayout.LayoutParams layoutParamsNew = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParamsNew.leftMargin = DensityUtil.dpToPx(2.5);
            layoutParamsNew.rightMargin = DensityUtil.dpToPx(2.5);
            if (i == 0) {
                dotView.setBackgroundResource(selectedDotRes);
                layoutParamsNew.height = DensityUtil.dpToPx(3.0);
                layoutParamsNew.width = DensityUtil.dpToPx(10.0);
            } else {
                dotView.setBackgroundResource(normalDotRes);
                layoutParamsNew.height = DensityUtil.dpToPx(3.0);
                layoutParamsNew.width = DensityUtil.dpToPx(8.0);
            }
            indicatorBase.addView(dotView, layoutParamsNew);
            indicatorDots.add(dotView);
        }
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * Stops autoplay before rebinding, stores the module, parses its JSON into topBannerData, then
     * hands off to bindBanner. If parsing throws, topBannerData keeps the empty MTopBannerData
     * created just before, and bindBanner still runs with it.
     */
    public void bindModule(HomePickData module, int index) {
        topBanner.stopAutoPlay();

        moduleIndex = index;

        pickData = module;

        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            topBannerData = new MTopBannerData();
            topBannerData = gson.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        bindBanner();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public interface BannerListener {
    }
}

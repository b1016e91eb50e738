/*
 * Binds one home-page grid module of entry icons to a RecyclerView row. bindData decodes the
 * module's JSON into MGuidanceData. bindGuidanceItems then lays out the grid and attaches a
 * HomeGuidanceAdapter. Last, bindBackground sizes and fills the background view from the height
 * that the grid step computed. Each tap on a grid cell records a page click and an event, then
 * passes the item's JumpBean to JumpHelper.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.adapter.HomeGuidanceAdapter;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MGuidanceData;
import com.rallemex.shoppingguide.ui.widget.NoScrollGridView;
import com.rallemex.shoppingguide.util.common.ColorUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Properties;

/**
 * 首页金刚区模块
 *
 */
public final class HomeModuleGuidanceVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.img_index_home_pick_modules_guidance_bac)
    SuperDraweeView       imgIndexHomePickModulesGuidanceBac;
    @Bind(R.id.frame_index_home_pick_modules_guidance_base)
    FrameLayout           frame_index_home_pick_modules_guidance_base;
    @Bind(R.id.linear_index_home_pick_modules_guidance_base)
    LinearLayout          linear_home_modules_guidance_base;
    @Bind(R.id.gird_index_home_pick_modules_guidance)
    NoScrollGridView      gird_home_modules_guidance;

    /**
     * contentHeight is the pixel height that setupGuidanceLayout gives the grid's container.
     * updateImageHeight adds margins to it, and bindData resets it to 0 before each bind.
     */
    private int contentHeight = 0;
    private int imageHeight   = 0;

    /**
     * A modulePosition of -2 selects the full-block layout in setupGuidanceLayout and
     * updateImageHeight. pickPosition is used only in page-click tracking, and it is reported
     * there counting from one.
     */
    private int modulePosition, pickPosition;
    private String moduleTitle;

    private String            moduleJson;
    private MGuidanceData     guidanceData;
    private HomePickData pickData;

    private Context appContext;
    private Activity activity;

    /**
     * The adapter is rebuilt on every bind that has items. The click listener reads this field
     * when the tap happens, so positions resolve against the newest adapter.
     */
    private HomeGuidanceAdapter       adapter;
    private List<MGuidanceData.GuidanceItem> guidanceItems;

    /**
     * 构造
     * @param itemView 条目视图
     */
    public HomeModuleGuidanceVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The application context feeds the adapter and the tracking calls, while the Activity
        // itself is kept for JumpHelper.jump. activity must not be null here.
        appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * 背景图片
     */
    private String backgroundImage;
    /**
     * 背景色
     */
    private String backgroundColor;

    /**
     * A non-empty image URL wins over the colour. The colour is used only when
     * ColorUtil.parseColor returns a non-zero value, and every other case hides the view.
     * updateImageHeight runs before the view is shown, so the view takes the grid height computed
     * in this bind.
     */
    private void bindBackground() {

        if (!TextUtils.isEmpty(backgroundImage)) {
            updateImageHeight();
            imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
            ImageLoader.load(backgroundImage, imgIndexHomePickModulesGuidanceBac);
        } else {
            if (!TextUtils.isEmpty(backgroundColor)) {
                int color = ColorUtil.parseColor(backgroundColor);
                if (color != 0) {
                    updateImageHeight();
                    imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
                    // An image from an earlier bind would cover the colour.
                    imgIndexHomePickModulesGuidanceBac.setImageDrawable(null);
                    imgIndexHomePickModulesGuidanceBac.setBackgroundColor(color);
                } else {
                    imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新图片高度
     */
    private void updateImageHeight() {
        // The added dp equal the frame's vertical margins from setupGuidanceLayout: 10dp for -2
        // and 5dp otherwise. With 8 items in 4 columns, contentHeight is dpToPx(165), so the
        // background is about 175dp or 170dp tall. With no items, contentHeight stays 0 and the
        // background is only 10dp or 5dp.
        if (modulePosition == -2) {
            imageHeight =
                    contentHeight + DensityUtil.dpToPx(5.0) + DensityUtil.dpToPx(0.0) + DensityUtil
                            .dpToPx(5.0);
        } else {
            imageHeight =
                    contentHeight + DensityUtil.dpToPx(0.0) + DensityUtil.dpToPx(0.0) + DensityUtil
                            .dpToPx(5.0);
        }
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesGuidanceBac.getLayoutParams();
        layoutParams.height = imageHeight;
        // The background spans the full row width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesGuidanceBac.setLayoutParams(layoutParams);
    }


    /**
     * 绑定入口
     */
    private void bindGuidanceItems() {
        // A null or empty list skips both the layout step and the adapter setup. contentHeight
        // then stays at the 0 set in bindData, and the grid keeps whatever adapter an earlier bind
        // attached.
        guidanceItems = guidanceData.getGuidanceItemList();
        if (guidanceItems != null && guidanceItems.size() > 0) {
            setupGuidanceLayout();
            adapter = new HomeGuidanceAdapter(appContext, guidanceItems);
            gird_home_modules_guidance.setAdapter(adapter);
            adapter.setOnItemClickListener(new HomeGuidanceAdapter.OnGuidanceItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    MGuidanceData.GuidanceItem item = adapter.getItem(position);
                    JumpBean jumpBean = item.getJumpBean();
                    // Items whose JumpBean is null are ignored: nothing is tracked and no
                    // navigation happens.
                    if (jumpBean != null) {

                        /* 页面点击追踪上传 */
                        PageTracker.trackPageClick(appContext, "" + (pickPosition + 1), moduleTitle, "" + jumpBean.getJump_type(), jumpBean.getJump_value());
                        /* 页面点击追踪上传 */

                        jumpBean.setJump_title(item.getItemTitle());

                        /* 事件追踪上传 */
                        int jumpType = jumpBean.getJump_type();
                        // The jump title is set from the item title before this point, so the bean
                        // handed to JumpHelper carries it. The element name uses the cell position
                        // counting from one.
                        TrackEventBuilder eventBuilder = new TrackEventBuilder();
                        eventBuilder.setAction("click");
                        eventBuilder.setElementName("金刚区" + (position + 1));
                        eventBuilder.setPageName("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        // Jump type 1 is tracked as goods, with the jump value as gid. Any other
                        // type is tracked as normal, and the Properties object is replaced by the
                        // one that appendJumpProperties returns.
                        if (jumpType == 1) {
                            eventBuilder.setElementType("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            eventBuilder.setElementType("normal");
                            properties = EventTracker.appendJumpProperties(properties, jumpBean);
                        }
                        eventBuilder.setProperties(properties);
                        EventTracker.trackEvent(appContext, eventBuilder.getAction(), eventBuilder.getElementName(), eventBuilder.getPageName(), eventBuilder.getElementType(), eventBuilder.getProperties());
                        /* 事件追踪上传 */

                        String eventRoute = EventTracker.buildStatKey(false, eventBuilder.getPageName(), eventBuilder.getElementName());
                        // The route key is built from the same page name and element name that
                        // were just tracked, and it is passed to JumpHelper together with the
                        // bean.
                        JumpHelper.jump(HomeModuleGuidanceVH.this.activity, jumpBean, eventRoute);
                    }
                }
            });
        }
    }

    /**
     * 设置金刚区布局
     */
    private void setupGuidanceLayout() {
        LogUtil.debug("HomeModuleGuidanceVH--setGuidancePara-newsFlashPosition->" + modulePosition);
        // A value of -2 gives the frame the all-round background and 5dp margins at top and
        // bottom. Any other value uses the top background and only a 5dp top margin. The casts
        // require a FrameLayout parent.
        if (modulePosition == -2) {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frame_index_home_pick_modules_guidance_base.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dpToPx(5.0), 0, DensityUtil.dpToPx(5.0));
            // The margins go on the frame's own params; the inner layout keeps its own for its
            // height below.
            frame_index_home_pick_modules_guidance_base.setLayoutParams(layoutParams);
        } else {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_top);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frame_index_home_pick_modules_guidance_base.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dpToPx(5.0), 0, 0);
            frame_index_home_pick_modules_guidance_base.setLayoutParams(layoutParams);
        }

        int rowQty = guidanceData.getRowQuantity();
        if (rowQty == 0) {
            rowQty = 4;
        }
        // Dividing by a double keeps the fraction, so 5 items in 4 columns give 1.25 rather than
        // the integer 1 before MathUtil.ceil sees the value.
        double rowQtyD = rowQty;
        gird_home_modules_guidance.setNumColumns(rowQty);

        // The container's params must be FrameLayout params and the grid's must be LinearLayout
        // params, which matches how the layout nests these views.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
        double rowRatio = guidanceItems.size() / rowQtyD;
        // Each grid row is given 75dp, and the container gets 15dp more than the grid. For
        // example, 8 items in 4 columns give a ratio of 2, a grid of 150dp and a container of
        // 165dp.
        contentHeight = DensityUtil.dpToPx(MathUtil.ceil(rowRatio) * 75.0 + 15.0);
        layoutParams.height = contentHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_home_modules_guidance_base.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) gird_home_modules_guidance.getLayoutParams();
        childLayoutParams.height = DensityUtil.dpToPx(MathUtil.ceil(rowRatio) * 75.0);
        childLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        gird_home_modules_guidance.setLayoutParams(childLayoutParams);
    }

    public void bindData(HomePickData pickData, int modulePosition, int pickPosition) {
        this.pickPosition = pickPosition;// 列表位置
        /*
         * 为 -2 时使用整块背景，否则使用顶部背景
         */
        this.modulePosition = modulePosition;
        this.pickData = pickData;

        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // If fromJson throws, guidanceData keeps the empty instance made on this line and
            // binding goes on with it. If fromJson returns null, as Gson does for null or empty
            // JSON, bindData stops below.
            guidanceData = new MGuidanceData();
            guidanceData = gson.fromJson(moduleJson, new TypeToken<MGuidanceData>() {}.getType());
        } catch (Exception e) {
            // 解析失败时忽略
        }

        if (guidanceData == null) {
            return;
        }

        /* 初始化变量 */
        contentHeight = 0;
        // Both heights are cleared before either bind step, so no value from the row's previous
        // data carries into updateImageHeight.
        imageHeight = 0;
        /* 初始化变量 */

        /* 背景相关 */
        backgroundImage = this.pickData.getModuleBacImg();
        // bindGuidanceItems has to run before bindBackground, because the background height is
        // built on the contentHeight that the grid step sets.
        backgroundColor = this.pickData.getModuleBacColor();
        /* 背景相关 */

        /* 填充入口 */
        bindGuidanceItems();
        /* 填充入口 */

        /* 填充背景 */
        bindBackground();
        /* 填充背景 */
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}

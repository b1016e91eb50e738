/*
 * Renders a home-feed RecyclerView row made of a header with an optional brand count, a
 * four-column grid of brand images, and a background image or colour sized to fit behind them.
 * bindData parses the module JSON into MBrandSaleData, fills the header, sizes and fills the grid,
 * and then sizes the background from the grid height it has just computed. The cell width and
 * height are kept in fields that the inner BrandSaleAdapter applies to each newly inflated cell.
 * Tapping the header opens a fixed jump target, and tapping a cell opens that cell's own target.
 * In both cases a click event is recorded before navigating.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MBrandSaleData;
import com.rallemex.shoppingguide.ui.widget.NoScrollGridView;
import com.rallemex.shoppingguide.util.common.ColorUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Properties;

/**
 * 描述：首页-精选-品牌特卖
 */
public final class HomeModuleBrandSaleVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * 背景
     */
    @Bind(R.id.img_index_home_pick_modules_brand_sale_bac)
    ImageView img_index_home_pick_modules_brand_sale_bac;
    /**
     * 基础布局
     */
    @Bind(R.id.linear_index_home_pick_modules_brand_sale_base)
    LinearLayout linear_index_home_pick_modules_brand_sale_base;
    /**
     * 标题基础布局
     */
    @Bind(R.id.linear_index_home_pick_modules_brand_sale_title_base)
    LinearLayout linear_index_home_pick_modules_brand_sale_title_base;
    /**
     * 标题品牌数基础布局
     */
    @Bind(R.id.linear_index_home_pick_modules_brand_sale_num_base)
    LinearLayout linear_index_home_pick_modules_brand_sale_num_base;
    /**
     * 标题品牌数
     */
    @Bind(R.id.tv_index_home_pick_modules_brand_sale_num)
    TextView tv_index_home_pick_modules_brand_sale_num;
    @Bind(R.id.linear_index_home_pick_modules_brand_sale_intent)
    LinearLayout linear_index_home_pick_modules_brand_sale_intent;
    /**
     * 品牌列表基础布局
     */
    @Bind(R.id.linear_index_home_pick_modules_brand_sale_gird_base)
    LinearLayout linear_index_home_pick_modules_brand_sale_gird_base;
    /**
     * 品牌列表
     */
    @Bind(R.id.gird_index_home_pick_modules_brand_sale)
    NoScrollGridView gird_index_home_pick_modules_brand_sale;

    /**
     * context is the application context and is used for image loading, the adapter and tracking.
     * activity is kept separately because JumpHelper.jump is given the activity.
     */
    private Context context;
    private Activity activity;
    private HomePickData pickData;
    private int position;

    /**
     * ImageView高度
     */
    private int bacHeight = 0;
    /**
     * 列表高度
     */
    private int girdHeight = 0;
    /**
     * ImageView背景地址
     */
    private String bacImg;
    /**
     * ImageView背景颜色
     */
    private String bacColor;
    /**
     * 模块数据-JSON字符串
     */
    private String moduleDataJson;
    /**
     * 模块标题
     */
    private String moduleTitle;
    /**
     * Holds the data parsed by the latest bindData. Its brand list is copied into brandList and
     * handed to a new BrandSaleAdapter on each bind that has brands.
     */
    private MBrandSaleData brandSaleData;
    private List<MBrandSaleData.BrandItem> brandList;
    private BrandSaleAdapter adapter;
    /**
     * 列表图标宽度
     */
    private int itemWidth;
    /**
     * 列表图标高度
     */
    private int itemHeight;

    /**
     * The views are bound first, so they are non-null by the time bindData runs. activity must be
     * non-null because its application context is read here.
     */
    public HomeModuleBrandSaleVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 组装数据
     */
    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        // Exceptions from reading or parsing are swallowed. If fromJson throws, brandSaleData
        // stays the empty object created just before it, and the rest of bindData runs on that
        // empty object. Gson returns null for null or empty input, which the check below stops.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            brandSaleData = new MBrandSaleData();
            brandSaleData = gson.fromJson(moduleDataJson, new TypeToken<MBrandSaleData>() {
            }.getType());
        } catch (Exception ignored) {
        }

        // Only a non-null result rebinds the row. Both heights are reset to 0 so that values from
        // an earlier bind of this recycled holder do not carry over.
        if (brandSaleData != null) {
            bacImg = this.pickData.getModuleBacImg();
            bacColor = this.pickData.getModuleBacColor();
            bacHeight = 0;
            girdHeight = 0;

            // The order matters. setModulesList computes girdHeight, which refreshBackground reads
            // through setBacImageHeight. With a null or empty brand list girdHeight stays 0, and
            // the background gets only the fixed extra height.
            bindBrandInfo();
            setModulesList();
            refreshBackground();
        }
    }

    /**
     * 设置背景
     */
    private void refreshBackground() {
        // A background image URL takes priority over a colour. The background is hidden when
        // neither is set, or when the parsed colour is 0.
        if (!TextUtils.isEmpty(bacImg)) {
            setBacImageHeight();
            img_index_home_pick_modules_brand_sale_bac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, bacImg, img_index_home_pick_modules_brand_sale_bac);
        } else if (!TextUtils.isEmpty(bacColor)) {
            int bacColorInt = ColorUtil.parseColor(bacColor);
            if (bacColorInt != 0) {
                setBacImageHeight();
                img_index_home_pick_modules_brand_sale_bac.setVisibility(View.VISIBLE);
                img_index_home_pick_modules_brand_sale_bac.setBackgroundColor(bacColorInt);
            } else {
                img_index_home_pick_modules_brand_sale_bac.setVisibility(View.GONE);
            }
        } else {
            img_index_home_pick_modules_brand_sale_bac.setVisibility(View.GONE);
        }
    }

    private void setBannerParams(int widthSet, int heightSet) {
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-api-width--height->"
                + widthSet + "x" + heightSet);
        // 计算宽度
        itemWidth = DensityUtil.getScreenWidth() - DensityUtil.dpToPx(44.0) - DensityUtil.dpToPx(5.0) * 3;
        // The line above leaves the screen width minus 44dp of side space and three 5dp gaps, and
        // this line shares that among four cells, with integer division dropping the remainder.
        // For example, on a 1080px screen at 3px per dp: 1080 - 132 - 45 = 903, and 903 / 4 = 225.
        itemWidth = itemWidth / 4;
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-girdItemWidth-girdItemWidth->"
                + itemWidth);
        // Multiplying by 1.0F forces floating-point division. Integer division would give 0
        // whenever the cell is narrower than widthSet.
        double wholeWidthRatio = itemWidth / (widthSet * 1.0F);
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->"
                + itemWidth + "x" + wholeWidthRatio);
        // Scales the 158x240 design size to the computed cell width. With itemWidth 200 the ratio
        // is about 1.266 and 1.266*240 = 303.8, which rounds to 304.
        itemHeight = (int) Math.round(wholeWidthRatio * heightSet);

        // The cast requires the grid container to sit in a LinearLayout. The same params object,
        // with its new height, is then also set on the grid.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linear_index_home_pick_modules_brand_sale_gird_base.getLayoutParams();

        // A partly filled last row counts as a row.
        int rows = (int) MathUtil.ceil(brandList.size() / 4.0);
        LogUtil.log("HomeModuleCabinetActVH-setModulesList-size- ->" + brandList.size());
        // The grid height is the rows of itemHeight plus one 10dp gap between each pair of rows,
        // which matches the vertical spacing set in setModulesList. For example, with 5 brands
        // rows = ceil(1.25) = 2, so the height is 2 * itemHeight + 1 * dpToPx(10).
        girdHeight = (int) (MathUtil.ceil(rows) * itemHeight +
                DensityUtil.dpToPx(10.0) * (rows - 1.0));

        layoutParams.height = girdHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_index_home_pick_modules_brand_sale_gird_base.setLayoutParams(layoutParams);

        gird_index_home_pick_modules_brand_sale.setLayoutParams(layoutParams);
    }

    /**
     * 设置背景高度
     */
    private void setBacImageHeight() {
        // The background covers the grid plus a fixed 65dp (0 + 40 + 5 + 10 + 10). For example, at
        // 3px per dp a 638px grid gives 638 + 195 = 833px.
        bacHeight = girdHeight + DensityUtil.dpToPx(0.0) +
                DensityUtil.dpToPx(40.0) + DensityUtil.dpToPx(5.0) +
                DensityUtil.dpToPx(10.0) + DensityUtil.dpToPx(10.0);
        ViewGroup.LayoutParams layoutParams = img_index_home_pick_modules_brand_sale_bac.getLayoutParams();
        layoutParams.height = bacHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        img_index_home_pick_modules_brand_sale_bac.setLayoutParams(layoutParams);
    }

    /**
     * 设置品牌信息
     */
    private void bindBrandInfo() {
        // The count row is hidden when the brand count is null or empty. Otherwise it shows the
        // text exactly as given.
        String brandNum = brandSaleData.getBrandNum();
        if (TextUtils.isEmpty(brandNum)) {
            linear_index_home_pick_modules_brand_sale_num_base.setVisibility(View.GONE);
        } else {
            linear_index_home_pick_modules_brand_sale_num_base.setVisibility(View.VISIBLE);
            tv_index_home_pick_modules_brand_sale_num.setText(brandNum);
        }

        // The header tap ignores the module data and always builds a type 4 jump with the value
        // BrandColumn. Because the type is not 1, tracking always takes the normal branch, with
        // properties from appendJumpProperties.
        linear_index_home_pick_modules_brand_sale_title_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(4);
                jumpBean.setJump_value("BrandColumn");

                if (jumpBean != null) {
                    int jumpType = jumpBean.getJump_type();
                    TrackEventBuilder eventBuilder = new TrackEventBuilder();
                    eventBuilder.setAction("click");
                    eventBuilder.setElementName("品牌特卖橱窗");
                    eventBuilder.setPageName("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    if (jumpType == 1) {
                        eventBuilder.setElementType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        eventBuilder.setElementType("normal");
                        properties = EventTracker.appendJumpProperties(properties, jumpBean);
                    }
                    eventBuilder.setProperties(properties);
                    // The event is recorded before navigating. The stat key built from the page
                    // and element names is passed to JumpHelper as the jump source.
                    EventTracker.trackEvent(context, eventBuilder.getAction(), eventBuilder.getElementName(), eventBuilder.getPageName(),
                            eventBuilder.getElementType(), eventBuilder.getProperties());
                    String source = EventTracker.buildStatKey(false, eventBuilder.getPageName(),
                            eventBuilder.getElementName());
                    JumpHelper.jump(activity, jumpBean, source);
                }
            }
        });
    }

    private void setModulesList() {
        // Nothing changes when the list is null or empty, so the grid keeps whatever adapter and
        // size an earlier bind gave this holder.
        brandList = brandSaleData.getBrandList();
        if (brandList != null && brandList.size() > 0) {

            // 158x240 is the design size of one cell. This call has to come before the adapter is
            // created, because getView reads itemWidth and itemHeight when it inflates cells.
            setBannerParams(158, 240);

            adapter = new BrandSaleAdapter(context, brandList);
            gird_index_home_pick_modules_brand_sale.setAdapter(adapter);
            // These spacings match the 5dp column gaps subtracted and the 10dp row gaps added in
            // setBannerParams.
            gird_index_home_pick_modules_brand_sale.setHorizontalSpacing(DensityUtil.dpToPx(5.0));
            gird_index_home_pick_modules_brand_sale.setVerticalSpacing(DensityUtil.dpToPx(10.0));
        }
    }

    /**
     * Backs the grid with the given list and creates one image cell per item. The item id is
     * simply the position.
     */
    class BrandSaleAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;
        private Context context;
        private List<MBrandSaleData.BrandItem> brandItems;

        public BrandSaleAdapter(Context context, List<MBrandSaleData.BrandItem> brandItems) {
            this.context = context;
            this.brandItems = brandItems;
            inflater = LayoutInflater.from(context.getApplicationContext());
        }

        public MBrandSaleData.BrandItem getBrandItem(int position) {
            return brandItems.get(position);
        }

        @Override
        public int getCount() {
            return brandItems.size();
        }

        @Override
        public Object getItem(int i) {
            return getBrandItem(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ItemHolder itemHolder = null;
            // Each cell is inflated once and then reused through its tag. The size from itemWidth
            // and itemHeight is applied only at inflation, so a reused cell keeps the size it was
            // created with.
            if (view == null) {
                itemHolder = new ItemHolder();
                // Inflating with a null parent ignores the root's XML layout params, and the lint
                // warning about this is suppressed above.
                view = inflater.inflate(R.layout.layout_index_home_pick_modules_brand_sale_item, null);
                itemHolder.image = (SuperDraweeView) view.findViewById(R.id.item_grid_image_brand_sale);

                // The cast requires the image to sit directly in a FrameLayout in the item layout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemHolder.image.getLayoutParams();
                layoutParams.height = itemHeight;
                layoutParams.width = itemWidth;
                itemHolder.image.setLayoutParams(layoutParams);


                view.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) view.getTag();
            }

            final MBrandSaleData.BrandItem item = brandItems.get(position);

            String goodsPicUrl = item.getItemIconUrl();
            LogUtil.log("HomeModuleCouponLiveVH---BannerCouponLiveGoodsHolder-goodsPicUrl-->"
                    + goodsPicUrl);
            itemHolder.image.setAllRadius(DensityUtil.dpToPx(3.5));
            ImageLoader.load(goodsPicUrl, itemHolder.image);

            // A new listener is attached on every getView call and captures the item at this
            // position. A cell whose item has no jump bean does nothing when tapped.
            itemHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    JumpBean jumpBean = item.getJumpBean();
                    if (jumpBean != null) {
                        int jumpType = jumpBean.getJump_type();
                        TrackEventBuilder eventBuilder = new TrackEventBuilder();
                        eventBuilder.setAction("click");
                        // The element name ends with the cell's 1-based index. For example, the
                        // cell at position 2 is tracked with the suffix 3.
                        eventBuilder.setElementName("品牌特卖橱窗" + (position + 1));
                        eventBuilder.setPageName("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        // Jump type 1 is tracked as goods, with the jump value as gid. Every other
                        // type is tracked as normal, with properties from appendJumpProperties.
                        if (jumpType == 1) {
                            eventBuilder.setElementType("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            eventBuilder.setElementType("normal");
                            properties = EventTracker.appendJumpProperties(properties, jumpBean);
                        }
                        eventBuilder.setProperties(properties);
                        EventTracker.trackEvent(context, eventBuilder.getAction(), eventBuilder.getElementName(), eventBuilder.getPageName(),
                                eventBuilder.getElementType(), eventBuilder.getProperties());
                        String source = EventTracker.buildStatKey(false, eventBuilder.getPageName(),
                                eventBuilder.getElementName());
                        JumpHelper.jump(activity, jumpBean, source);
                    }


                }
            });

            return view;
        }

        private class ItemHolder {
            SuperDraweeView image;
        }

    }
}

/*
 * Binds one category header row in a RecyclerView: an optional banner image, a grid of
 * second-level subclasses parsed from a JSON string, and a divider whose height and colour depend
 * on whether that grid has items. bindCategory fills the views and installs a grid click listener.
 * Each click builds a HomeCategoryLevel2 and hands it to trackAndJump, which records a click event
 * and opens the target through JumpHelper; two PageTracker calls follow. The sourceTag stored by
 * bindCategory becomes the page name of later click events, so bindCategory must run before any
 * click.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.model.db.Today_Classify;
import com.rallemex.shoppingguide.page.index.home.adapter.CategorySubClassAdapter;
import com.rallemex.shoppingguide.page.index.home.bean.HomeCategoryLevel2;
import com.rallemex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.rallemex.shoppingguide.ui.widget.NoScrollGridView;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {
    @Bind(R.id.image_category_list_header1)
    ImageView ivCategoryBanner;
    @Bind(R.id.grid_category_level_2)
    NoScrollGridView gridCategoryLevel2;
    @Bind(R.id.v_divide)
    View vDivide;
    /**
     * Application context, used for image loading, colour resources and PageTracker; the Activity
     * is kept for event tracking and navigation.
     */
    private Context context;
    private Activity activity;
    private String title;
    private String cid;
    /**
     * Set on each bind from the caller's page tag and used as the page name of click events.
     */
    private String sourceTag;
    /**
     * Replaced by a new adapter on every bind that has subclasses; the click listener reads the
     * clicked item back from it.
     */
    private CategorySubClassAdapter categoryAdapter;

    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();

    }

    /**
     * Builds a JumpBean from the clicked subclass and logs a click event whose element name
     * carries the 1-based grid position, so position 0 gives suffix "1". It then navigates with a
     * stat key derived from the same page and element names.
     */
    private void trackAndJump(int subPosition, HomeCategoryLevel2 level2) {
        // 跳转页面
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title(level2.getTitle());
        jumpBean.setJump_type(level2.getJump_type());
        jumpBean.setJump_value(level2.getJump_value());

        int jumpType = jumpBean.getJump_type();

        TrackEventBuilder eventBuilder = new TrackEventBuilder();

        eventBuilder.setAction("click");
        eventBuilder.setElementName("二级分类坑位".concat((subPosition + 1) + ""));
        eventBuilder.setPageName(sourceTag);
        Properties properties = new Properties();

        // Jump type 1 is logged as a goods element with the jump value stored as gid; every other
        // type is logged as normal, with the properties returned by
        // EventTracker.appendJumpProperties.
        if (jumpType == 1) {
            eventBuilder.setElementType("goods");
            properties.put("gid", jumpBean.getJump_value());
        } else {
            eventBuilder.setElementType("normal");
            properties = EventTracker.appendJumpProperties(properties, jumpBean);
        }
        eventBuilder.setProperties(properties);

        EventTracker.trackEvent(activity, eventBuilder.getAction(), eventBuilder.getElementName(), eventBuilder.getPageName(), eventBuilder.getElementType(), eventBuilder.getProperties());

        String pageTag = EventTracker.buildStatKey(false, eventBuilder.getPageName(), eventBuilder.getElementName());

        JumpHelper.jump(activity, jumpBean, pageTag);
    }

    public void bindCategory(Today_Classify data, String sourcePageTag) {

        title = data.getTitle();
        // String concatenation turns the id into text; the same concatenation on the page tag
        // yields "null" rather than null when no tag is passed.
        cid = data.getCid() + "";
        sourceTag = "" + sourcePageTag;
        String appPic = data.getApp_pic();
        // An empty or null picture URL hides the banner with GONE, so it takes no space.
        if (!TextUtils.isEmpty(appPic)) {
            ivCategoryBanner.setVisibility(View.VISIBLE);
            ImageLoader.load(context, appPic, ivCategoryBanner);
        } else {
            ivCategoryBanner.setVisibility(View.GONE);
        }

        Gson gson = new Gson();
        String subclass = data.getSubclass();
        // Gson returns null for a null or empty subclass string, which counts as no subclasses.
        List<ResponseCategoryPro.DataBean.SubClassBean> subClasses = gson.fromJson(subclass,
                new TypeToken<List<ResponseCategoryPro.DataBean.SubClassBean>>() {
                }.getType());
        if (subClasses == null) {
            subClasses = new ArrayList<>();
        }

        // The cast assumes the divider sits inside a LinearLayout; both branches below edit and
        // reapply these same params.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vDivide.getLayoutParams();

        // The divider always spans the full width.
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

        if (subClasses != null) {
            LogUtil.log("TodayCategoryListHeader1VH-bindItem---->" + subClasses.size());

            // With subclasses, the grid is shown and the divider becomes a 5 dp band in
            // color_norm_bac.
            if (subClasses.size() > 0) {
                gridCategoryLevel2.setVisibility(View.VISIBLE);
                vDivide.setBackgroundColor(context.getResources().getColor(R.color.color_norm_bac));
                layoutParams.height = DensityUtil.dpToPx(5.0);
                vDivide.setLayoutParams(layoutParams);
                // Grid height is 20 dp plus 85 dp per row of four, with the row count taken from
                // MathUtil.ceil of size/4; for 8 subclasses, 8/4 = 2.0 rows gives 20 + 170 = 190
                // dp.
                gridCategoryLevel2.getLayoutParams().height = DensityUtil.dpToPx(20 + 85 * MathUtil.ceil((double) subClasses.size() / 4));
                categoryAdapter = new CategorySubClassAdapter(context, subClasses);
                gridCategoryLevel2.setAdapter(categoryAdapter);
                // Registered anew on every bind, replacing the previous listener; position is the
                // grid index and is also passed 1-based to PageTracker.trackModuleClick.
                gridCategoryLevel2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ResponseCategoryPro.DataBean.SubClassBean subClassBean = categoryAdapter.getSubClass(position);
                        HomeCategoryLevel2 level2 = new HomeCategoryLevel2();
                        level2.setTitle(subClassBean.getName());
                        level2.setJump_type(subClassBean.getJump_type());
                        level2.setJump_value(subClassBean.getJump_value());
                        trackAndJump(position, level2);

                        PageTracker.trackModuleClick(context, (position + 1) + "", "home_sub_cat", subClassBean.getName(), subClassBean.getJump_type() + "",
                                subClassBean.getJump_value()
                        );
                        PageTracker.trackCategoryClick(context, subClassBean.getName());
                    }
                });
            } else {
                // With no subclasses, the grid is hidden and the divider shrinks to a 1 dp white
                // line.
                gridCategoryLevel2.setVisibility(View.GONE);
                vDivide.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                layoutParams.height = DensityUtil.dpToPx(1.0);
                vDivide.setLayoutParams(layoutParams);
            }
        }
    }
}

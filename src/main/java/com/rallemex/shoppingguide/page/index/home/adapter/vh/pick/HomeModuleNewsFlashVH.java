/*
 * Binds the home-page news-flash bar to a RecyclerView row. bindData decodes the module's JSON
 * into MNewsFlashData. bindNewsFlash picks the outer layout from listPosition and starts
 * IndexHomeModuleNewsFlashView on the decoded items. bindBackground then sizes and fills the
 * background view. Unlike the grid module, the background height here is fixed rather than taken
 * from the content.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.rallemex.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;
import com.rallemex.shoppingguide.util.common.ColorUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页快报
 *
 */
public class HomeModuleNewsFlashVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_index_home_pick_modules_news_flash_bac)
    ImageView imgIndexHomePickModulesNewsFlashBac;
    @Bind(R.id.linear_index_home_pick_modules_news_flash_base)
    LinearLayout       linear_index_home_pick_modules_news_flash_base;
    @Bind(R.id.v_index_home_pick_modules_guidance_cut_news_flash)
    View               v_index_home_pick_modules_guidance_cut_news_flash;
    @Bind(R.id.relative_home_modules_news_flash_base)
    RelativeLayout     relative_home_modules_news_flash_base;
    @Bind(R.id.image_news_flash_logo)
    ImageView          image_news_flash_logo;
    @Bind(R.id.index_home_pick_modules_flash_view)
    IndexHomeModuleNewsFlashView index_home_pick_modules_flash_view;

    private int   imageHeight  = 0;
    private int   modulePosition;
    /**
     * A listPosition of -1 selects the stand-alone layout in bindNewsFlash and updateImageHeight.
     * Any other value gives no top margin, the bottom background and a visible divider.
     */
    private int   listPosition = -1;
    private String moduleTitle;      //模块标题
    private String            moduleJson;
    private MNewsFlashData    newsFlashData;
    private HomePickData pickData;

    private List<MNewsFlashData.NewsFlashItem> flashItems     = new ArrayList<>();
    private Activity                           activity;
    private Context                            appContext;
    /**
     * This value is read from the JSON and multiplied by 1000 before it reaches startFlipper, so 3
     * becomes 3000.
     */
    private int                                flipperTime    = 0;

    /**
     * 构造
     * @param itemView 条目视图
     */
    public HomeModuleNewsFlashVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        // The Activity is needed to start the flipper, and its application context is used for
        // image loading. activity must not be null here.
        appContext = activity.getApplicationContext();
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
     * The precedence is the same as in the grid module: a non-empty image URL first, then a colour
     * only when ColorUtil.parseColor returns a non-zero value; otherwise the view is hidden.
     */
    private void bindBackground() {
        if (!TextUtils.isEmpty(backgroundImage)) {
            updateImageHeight();
            imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
            ImageLoader.load(appContext, backgroundImage, imgIndexHomePickModulesNewsFlashBac);
        } else {
            if (!TextUtils.isEmpty(backgroundColor)) {
                int color = ColorUtil.parseColor(backgroundColor);
                if (color != 0) {
                    updateImageHeight();
                    imgIndexHomePickModulesNewsFlashBac.setVisibility(View.VISIBLE);
                    imgIndexHomePickModulesNewsFlashBac.setBackgroundColor(color);
                } else {
                    imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
                }
            } else {
                imgIndexHomePickModulesNewsFlashBac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新图片高度
     */
    private void updateImageHeight() {
        // The content height is a fixed 40dp, and the added dp match the margins in bindNewsFlash.
        // The result is about 50dp when listPosition is -1 (5dp at top and bottom) and about 45dp
        // otherwise (5dp at the bottom only).
        if (listPosition == -1) {
            imageHeight =
                    DensityUtil.dpToPx(40.0) + DensityUtil.dpToPx(5.0) + DensityUtil
                            .dpToPx(5.0);
        } else {
            imageHeight =
                    DensityUtil.dpToPx(40.0) + DensityUtil.dpToPx(0.0) + DensityUtil
                            .dpToPx(5.0);
        }
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesNewsFlashBac.getLayoutParams();
        layoutParams.height = imageHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesNewsFlashBac.setLayoutParams(layoutParams);
    }

    private void bindNewsFlash() {
        if (listPosition == -1) {
            // The stand-alone form uses the all-round background, hides the divider and takes 5dp
            // margins at top and bottom. The cast needs a FrameLayout parent.
            linear_index_home_pick_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) linear_index_home_pick_modules_news_flash_base.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dpToPx(5.0), 0, DensityUtil.dpToPx(5.0));
            linear_index_home_pick_modules_news_flash_base.setLayoutParams(layoutParams);
        } else {
            // In the other form the bar has no top margin, a 5dp bottom margin, the bottom
            // background and a visible divider.
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) linear_index_home_pick_modules_news_flash_base.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dpToPx(0.0), 0, DensityUtil.dpToPx(5.0));
            linear_index_home_pick_modules_news_flash_base.setLayoutParams(layoutParams);
            linear_index_home_pick_modules_news_flash_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_bottom);
            v_index_home_pick_modules_guidance_cut_news_flash.setVisibility(View.VISIBLE);
        }

        flipperTime = newsFlashData.getFlipperTime();
        flashItems = newsFlashData.getNewsFlashItemList();

        // With no items the flipper is stopped and emptied, so the bar shows empty.
        if (flashItems != null && flashItems.size() > 0) {

            // The flipper is started before setData supplies the items, and this happens again on
            // every bind that has items.
            index_home_pick_modules_flash_view.startFlipper(activity, flipperTime * 1000);
            index_home_pick_modules_flash_view.setData(flashItems, 0);
            // getInAnimation must return non-null for this call, so the flash view needs an
            // in-animation by this point.
            index_home_pick_modules_flash_view.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            index_home_pick_modules_flash_view.setOnItemClickListener(new IndexHomeModuleNewsFlashView.OnItemClickListener() {
            });

        } else {
            index_home_pick_modules_flash_view.stopFlipping();
            index_home_pick_modules_flash_view.removeAllViews();
        }

    }

    /**
     * listPosition, which drives the layout, is the second argument here. modulePosition comes
     * third.
     */
    public void bindData(HomePickData pickData, int listPosition, int modulePosition) {

        this.modulePosition = modulePosition;
        this.listPosition = listPosition;
        this.pickData = pickData;

        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // If fromJson throws, newsFlashData keeps the empty instance made on this line and
            // binding continues with it. A null result, which Gson returns for null or empty JSON,
            // stops bindData below.
            newsFlashData = new MNewsFlashData();
            newsFlashData = gson.fromJson(moduleJson, new TypeToken<MNewsFlashData>() {}.getType());
        } catch (Exception jsonError) {
            // 解析失败时忽略
        }

        if (newsFlashData == null) {
            return;
        }

        // imageHeight is reset so that bindBackground recomputes it for this row.
        imageHeight = 0;

        /* 背景相关 */
        backgroundImage = this.pickData.getModuleBacImg();
        // bindNewsFlash runs before bindBackground, but the background height does not depend on
        // it: it depends only on listPosition.
        backgroundColor = this.pickData.getModuleBacColor();
        /* 背景相关 */

        /* 填充快报 */
        bindNewsFlash();
        /* 填充快报 */

        /* 填充背景 */
        bindBackground();
        /* 填充背景 */

    }
}

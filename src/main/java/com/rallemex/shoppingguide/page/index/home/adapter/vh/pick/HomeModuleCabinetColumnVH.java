/*
 * Renders one cabinet module on the home pick page: a background, a left cabinet with a flash-sale
 * countdown, a goods banner and a click area, and two right image cabinets. bindData parses the
 * module's JSON into MCabinetColumnData with Gson, then refreshes the background and binds each
 * section in turn. When a section is missing from the data its views are left untouched, except
 * the countdown row, which is hidden and its timer cancelled. Clicks record a tracking event and
 * then jump through JumpHelper. When the countdown finishes, it asks the shared HomePresenter to
 * reload unless a refresh is already running.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MCabinetColumnData;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter;
import com.rallemex.shoppingguide.util.TimeUtil;
import com.rallemex.shoppingguide.util.common.ColorUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.rallemex.shoppingguide.util.timer.CountDownHelper;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Properties;

/**
 * Built once per item view, while bindData can run many times as the RecyclerView reuses the
 * holder; several steps below therefore reset state that an earlier bind left behind.
 */
public class HomeModuleCabinetColumnVH extends RecyclerView.ViewHolder {
    @Bind(R.id.img_index_home_pick_modules_column_cabinet_bac)
    ImageView imgIndexHomePickModulesColumnCabinetBac;
    @Bind(R.id.linear_index_home_pick_modules_column_cabinet_base)
    LinearLayout linearColumnCabinetBase;

    @Bind(R.id.relative_index_home_pick_modules_column_cabinet1_base)
    RelativeLayout relativeColumnCabinet1Base;
    @Bind(R.id.tv_index_home_pick_modules_column_cabinet1_title)
    TextView tvColumnCabinet1Title;
    @Bind(R.id.linear_index_home_pick_modules_column_cabinet1_countdown_base)
    LinearLayout linearColumnCabinet1CountdownBase;
    @Bind(R.id.tv_index_home_pick_modules_column_cabinet1_countdown_remind)
    TextView tvColumnCabinet1CountdownRemind;
    @Bind(R.id.tv_index_home_pick_modules_column_cabinet1_countdown_h)
    TextView tvColumnCabinet1CountdownH;
    @Bind(R.id.tv_index_home_pick_modules_column_cabinet1_countdown_m)
    TextView tvColumnCabinet1CountdownM;
    @Bind(R.id.tv_index_home_pick_modules_column_cabinet1_countdown_s)
    TextView tvColumnCabinet1CountdownS;
    @Bind(R.id.index_home_pick_modules_column_cabinet1_goods_banner)
    ConvenientBanner columnCabinet1GoodsBanner;
    @Bind(R.id.v_click1)
    View click1;

    @Bind(R.id.relative_index_home_pick_modules_column_cabinet2_base)
    RelativeLayout relativeColumnCabinet2Base;
    @Bind(R.id.img_index_home_pick_modules_column_cabinet2)
    SuperDraweeView imgColumnCabinet2;
    @Bind(R.id.v_click2)
    View click2;
    @Bind(R.id.relative_index_home_pick_modules_column_cabinet3_base)
    RelativeLayout relativeColumnCabinet3Base;
    @Bind(R.id.img_index_home_pick_modules_column_cabinet3)
    SuperDraweeView imgColumnCabinet3;
    @Bind(R.id.v_click3)
    View click3;

    /**
     * The activity is used only for JumpHelper.jump; context is its application context and serves
     * image loading and tracking.
     */
    private Activity activity;
    private Context context;
    private HomePresenter presenter;

    private HomePickData pickData;
    private int position;
    private String title;

    private MCabinetColumnData columnData;

    private String dataJson;
    private String backgroundImage;
    private String backgroundColor;
    /**
     * Starts at 0 and is overwritten from the pick data on each bind; it is read only in the
     * comparison with HomePickData.LOAD_TYPE_CACHE.
     */
    private int loadType = 0;

    /**
     * Holds one inner list per banner page, handed to ConvenientBanner.setPages. It is replaced
     * only when the data has countdown content.
     */
    private List<List<MCabinetColumnData.CabinetDdq.CabinetDdqGoods>> bannerGoods;

    /**
     * Holds the timer of the latest bind, so that a later bind, or a bind without countdown data,
     * can cancel it before it fires.
     */
    CountDownHelper countdownTimer;// 秒杀倒计时

    public HomeModuleCabinetColumnVH(View itemView, Activity activity, HomePresenter presenter) {
        super(itemView);
        // Views are bound before anything else, so every @Bind field is set once the constructor
        // returns.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.presenter = presenter;
    }

    // 设置背景
    private void refreshBackground() {
        // An image URL takes priority over a colour; the colour is tried only when no image is
        // given.
        if (!TextUtils.isEmpty(backgroundImage)) {
            // 1. 背景图
            imgIndexHomePickModulesColumnCabinetBac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, backgroundImage, imgIndexHomePickModulesColumnCabinetBac);
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            // 2. 背景颜色
            int bacColor = ColorUtil.parseColor(backgroundColor);
            // A parsed value of 0x0 hides the view just as a missing colour does, so a fully
            // transparent colour is never applied.
            if (bacColor != 0x0) {
                imgIndexHomePickModulesColumnCabinetBac.setVisibility(View.VISIBLE);
                // An image from an earlier bind would cover the colour.
                imgIndexHomePickModulesColumnCabinetBac.setImageDrawable(null);
                imgIndexHomePickModulesColumnCabinetBac.setBackgroundColor(bacColor);
            } else {
                imgIndexHomePickModulesColumnCabinetBac.setVisibility(View.GONE);
            }
        } else {
            // 3. 默认
            imgIndexHomePickModulesColumnCabinetBac.setVisibility(View.GONE);
        }
    }

    private void trackAndJump(int position, JumpBean jumpBean) {
        // A null jump bean makes the click do nothing: no event is recorded and no navigation
        // happens.
        if (jumpBean != null) {
            int jumpType = jumpBean.getJump_type();
            // 埋点
            TrackEventBuilder builder = new TrackEventBuilder();
            builder.setAction("click");
            // position here is the cabinet number 1 to 3 passed through bindClick, not the adapter
            // position. The left cabinet therefore reports the element name 首页栏目橱窗1.
            builder.setElementName("首页栏目橱窗" + position);
            builder.setPageName("首页/首页顶部分类1");
            Properties properties = new Properties();
            // Jump type 1 is tracked as a goods click that carries only the jump value, as gid.
            // Every other type gets the jump's own properties appended.
            if (jumpType == 1) {
                builder.setElementType("goods");
                properties.put("gid", jumpBean.getJump_value());
            } else {
                builder.setElementType("normal");
                properties = EventTracker.appendJumpProperties(properties, jumpBean);
            }
            builder.setProperties(properties);
            EventTracker.trackEvent(context, builder.getAction(), builder.getElementName(), builder.getPageName(), builder.getElementType(), builder.getProperties());

            // 跳转
            String traceId = EventTracker.buildStatKey(false, builder.getPageName(), builder.getElementName());
            JumpHelper.jump(activity, jumpBean, traceId);
        }
    }

    private void bindClick(final int cabinetId, final JumpBean cabinetJumpBean, View v) {
        // setOnClickListener replaces any earlier listener, so a rebind points the view at the new
        // jump bean. The bean is captured at bind time, not read at click time.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAndJump(cabinetId, cabinetJumpBean);
            }
        });
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds: 3,725,000 ms gives 1 h, 2 m, 5 s.
     * Hours do not wrap at 24, so 90,000,000 ms shows 25.
     */
    private void updateCountdown(long timeLeft, TextView h, TextView m, TextView s) {
        int hours = (int) (timeLeft / 3600000L);
        int minutes = (int) (timeLeft % 3600000L / 60000L);
        int seconds = (int) (timeLeft % 60000L / 1000L);
        if (h != null) {
            h.setText(MathUtil.formatNumber(hours));
            m.setText(MathUtil.formatNumber(minutes));
            s.setText(MathUtil.formatNumber(seconds));
        }
    }

    private void resetCountdown(TextView h, TextView m, TextView s) {
        if (h != null) {
            h.setText(MathUtil.formatNumber(0));
            m.setText(MathUtil.formatNumber(0));
            s.setText(MathUtil.formatNumber(0));
        }
    }

    private void setupCountdown(final MCabinetColumnData.CabinetDdq cabinetDdq, CountDownHelper countdownTimer, LinearLayout linearCountdownBase, TextView tvRemind, final TextView tvH, final TextView tvM, final TextView tvS) {
        // 提示语
        String remindStr = cabinetDdq.getCountRemind();
        if (TextUtils.isEmpty(remindStr)) {
            // An empty prompt hides the text but keeps its space (INVISIBLE, not GONE), so the
            // layout does not shift. A non-empty prompt shows it again.
            tvRemind.setVisibility(View.INVISIBLE);
        } else {
            tvRemind.setVisibility(View.VISIBLE);
            tvRemind.setText(remindStr);
        }
        // The row may have been hidden by an earlier bind without countdown data.
        linearCountdownBase.setVisibility(View.VISIBLE);
        // 倒计时
        //// 结束时间
        long endTime = cabinetDdq.getCountEndTime() / 1000;
        LogUtil.log("HomeModuleCabinetColumnVH---setCountdown-endTime-->" + endTime);
        //// 获取现在时间
        long currTime = TimeUtil.currentTimeSeconds();
        LogUtil.log("HomeModuleCabinetColumnVH---setCountdown-currentTime-->" + currTime);
        //// 结束时间减去现在时间毫秒数
        long timeLeft = 1000 * (endTime - currTime);
        LogUtil.log("HomeModuleCabinetColumnVH---setCountdown-timeLeft-->" + timeLeft);
        //// 取消之前
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        //// 新建、开始
        countdownTimer = new CountDownHelper(timeLeft, 10) {
            @Override
            public void onFinish() {
                // 倒计时结束
                resetCountdown(tvH, tvM, tvS);
                // 请求
                refreshPresenter();
            }

            @Override
            public void onTick(long progress) {
                updateCountdown(progress, tvH, tvM, tvS);
            }
        };
        // The new timer was assigned only to the parameter, so without this line the field would
        // keep the old timer and the next bind could not cancel this one.
        this.countdownTimer = countdownTimer;
        // Cached data only shows the frozen starting values. Running a timer on it could end at
        // once and trigger a refresh for stale content; so could an end time already past, on
        // every bind.
        if (loadType != HomePickData.LOAD_TYPE_CACHE && timeLeft > 0) {
            countdownTimer.start();
        }
    }

    private void bindCabinet1() {
        // With no countdown data, the countdown row is hidden and its timer stopped. The banner
        // and the click binding are left as they were.
        final MCabinetColumnData.CabinetDdq cabinetDdq = this.columnData.getCabinetDdq();
        if (cabinetDdq != null) {
            // 秒杀倒计时
            setupCountdown(cabinetDdq, this.countdownTimer, linearColumnCabinet1CountdownBase, tvColumnCabinet1CountdownRemind, tvColumnCabinet1CountdownH, tvColumnCabinet1CountdownM, tvColumnCabinet1CountdownS);
            // 秒杀商品轮播
            bannerGoods = cabinetDdq.getDdqGoodsBanner();
            // setupBanner reads the field that was just set, not a parameter.
            setupBanner();
            // 点击 - 跳转
            bindClick(1, cabinetDdq.getJumpBean(), click1);
        } else {
            linearColumnCabinet1CountdownBase.setVisibility(View.GONE);
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }

    private void setupBanner() {
        // 屏蔽点击
        columnCabinet1GoodsBanner.setClickable(false);
        // Turning stops before the banner is reconfigured, so an empty or null list leaves the
        // banner stopped with whatever pages it already had.
        columnCabinet1GoodsBanner.stopTurning();
        // 单极不轮播
        columnCabinet1GoodsBanner.setCanLoop(false);
        if (bannerGoods != null && bannerGoods.size() > 0) {
            // Looping is enabled only with two or more pages; a single page stays fixed.
            if (bannerGoods.size() > 1) {
                columnCabinet1GoodsBanner.setCanLoop(true);
            } else {
                columnCabinet1GoodsBanner.setCanLoop(false);
            }
            columnCabinet1GoodsBanner.setPages(new CBViewHolderCreator<CabinetDdqBannerHolder>() {
                @Override
                public CabinetDdqBannerHolder createHolder() {
                    return new CabinetDdqBannerHolder();
                }
            }, bannerGoods);
            // Pages turn every 5000 ms.
            columnCabinet1GoodsBanner.startTurning(5 * 1000);
        }
    }

    private void bindRight1() {
        MCabinetColumnData.CabinetRight1 cabinetRight1 = this.columnData.getCabinetRight1();
        // Without this section nothing is changed, so the image and the listener from an earlier
        // bind stay in place.
        if (cabinetRight1 != null) {
            String imgRightUrl = cabinetRight1.getCabImage();
            LogUtil.log("HomeModuleCabinetColumnVH---setColumnRight1-cabinetImgUrl-->" + imgRightUrl);
            // 1. 图片
            imgColumnCabinet2.setRightTopRadius(DensityUtil.dpToPx(5.5));
            ImageLoader.load(context, imgRightUrl, imgColumnCabinet2);
            // 2. 点击 - 跳转
            bindClick(2, cabinetRight1.getJumpBean(), click2);
        }
    }

    private void bindRight2() {
        MCabinetColumnData.CabinetRight2 cabinetRight2 = this.columnData.getCabinetRight2();
        // As with bindRight1, a missing section leaves the earlier image and click listener in
        // place.
        if (cabinetRight2 != null) {
            String imgRightUrl = cabinetRight2.getCabImage();
            LogUtil.log("HomeModuleCabinetColumnVH---setColumnRight2-cabinetImgUrl-->" + imgRightUrl);
            // 1. 图片
            imgColumnCabinet3.setRightBottomRadius(DensityUtil.dpToPx(5.5));
            ImageLoader.load(context, imgRightUrl, imgColumnCabinet3);
            // 2. 点击 - 跳转
            bindClick(3, cabinetRight2.getJumpBean(), click3);
        }
    }

    private void refreshPresenter() {
        // The isRefreshing flag keeps a finishing timer from starting a second reload while one is
        // already under way.
        if (!presenter.isRefreshing) {
            presenter.refreshData();
        }
    }

    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        // Any exception while reading the pick data or parsing the JSON is swallowed here.
        try {
            this.loadType = this.pickData.getLoadType();
            this.title = pickData.getModuleTitle();
            this.dataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // If fromJson throws, this empty object survives and the sections below are bound from
            // it. Gson returns null for a null or empty string, and the null check below then
            // skips them.
            this.columnData = new MCabinetColumnData();
            this.columnData = gson.fromJson(dataJson, new TypeToken<MCabinetColumnData>() {
            }.getType());
        } catch (Exception e) {
        }

        if (this.columnData != null) {
            // 背景图
            this.backgroundImage = pickData.getModuleBacImg();
            this.backgroundColor = pickData.getModuleBacColor();
            refreshBackground();
            // 左侧
            bindCabinet1();
            // 右上
            bindRight1();
            // 右下
            bindRight2();
        }
        // 页面模板统计
        PageTracker.trackModuleView(context, title);
    }
}

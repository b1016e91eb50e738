/*
 * Shows a home-page module with a live coupon claim counter, a rolling list of claim notices and a
 * paged goods banner. bindData parses the module JSON into MCouponLiveData, then seeds the
 * counter, builds the notice list from goodsList, sizes and fills the banner with up to four dots,
 * and sizes the background. The counter is kept moving by a cycle: loadCouponTimes fetches timed
 * target counts, startPolling posts a tick every 7 s to the main-thread handler, and
 * applyCouponTimesList adds the gap to the first future target or triggers a refetch when there is
 * none. The fields couponTimes, totalSavingList, timer and requesting carry state between these
 * steps. An attach listener restarts the cycle when the row returns to the window and tears it
 * down when the row leaves.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.home.bean.MGoodsData;
import com.rallemex.shoppingguide.page.index.home.bean.ResponseGetCouponTimesNew;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.rallemex.shoppingguide.page.index.home.util.CouponLiveUser;
import com.rallemex.shoppingguide.page.index.home.util.CouponLiveUtil;
import com.rallemex.shoppingguide.page.index.home.view.IndexHomeModuleCouponLiveGetView;
import com.rallemex.shoppingguide.util.TimeUtil;
import com.rallemex.shoppingguide.util.common.ColorUtil;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.collection.list.ListUtil;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.lordatix.lib_net.request.RequestSigner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类的描述：首页VH--底部模块--超值领券直播
 */
public final class HomeModuleCouponLiveVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    // 标题
    private String moduleTitle;
    // 数据json
    private String moduleDataJson;
    // 模块背景图
    private String backgroundImage;
    // 模块背景色
    private String backgroundColor;

    /**
     * ui
     */
    // 背景图
    @Bind(R.id.img_index_home_pick_modules_coupon_live_bac)
    ImageView img_index_home_pick_modules_coupon_live_bac;
    @Bind(R.id.linear_home_modules_coupon_live_base)
    LinearLayout linear_home_modules_coupon_live_base;
    // 领取次数提示
    @Bind(R.id.tv_super_coupon_title)
    TextView tv_super_coupon_title;
    @Bind(R.id.relative_super_coupon_times_add_base)
    RelativeLayout relative_super_coupon_times_add_base;
    // 顶部title右侧+10
    @Bind(R.id.tv_super_coupon_get_times_add)
    TextView tv_super_coupon_get_times_add;
    // 超级大额推券领取次数
    @Bind(R.id.tv_super_coupon_get_times)
    TextView tv_super_coupon_get_times;
    // 领取提示
    @Bind(R.id.index_home_pick_modules_coupon_live_user_get)
    IndexHomeModuleCouponLiveGetView index_home_pick_modules_coupon_live_user_get;
    // 商品区域--动态位置
    @Bind(R.id.index_home_pick_modules_coupon_live_goods_base)
    LinearLayout index_home_pick_modules_coupon_live_goods_base;

    /**
     * Banner
     */
    @Bind(R.id.index_home_pick_modules_column_cabinet1_goods_banner)
    ConvenientBanner index_home_pick_modules_column_cabinet1_goods_banner;
    /**
     * Banner pages, each inner list holding the goods one page shows. Set in initBanner and read
     * by the page listener to wrap positions.
     */
    private List<List<MCouponLiveData.CouponLiveGoods>> bannerGoodsList;

    // banner指示器
    @Bind(R.id.index_home_pick_modules_coupon_live_indicator_base)
    LinearLayout index_home_pick_modules_coupon_live_indicator_base;
    @Bind(R.id.view_indicator1)
    View view_indicator1;
    @Bind(R.id.view_indicator2)
    View view_indicator2;
    @Bind(R.id.view_indicator3)
    View view_indicator3;
    @Bind(R.id.view_indicator4)
    View view_indicator4;
    /**
     * One banner dot. Here selected means the dot stands for an existing page and is shown; it
     * does not mean the dot is the current page.
     */
    private class Indicator {
        View view;
        boolean selected;
        boolean visible;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    /**
     * Always four entries, in dot order, rebuilt on each initIndicators call.
     */
    List<Indicator> indicators;

    // 数据
    private MCouponLiveData couponLiveData;
    private HomePickData pickData;
    // 底部商品数据(越屏)
    private List<MGoodsData> goodsList;
    // 领取用户列表
    private List<MCouponLiveData.CouponGetRemind> userRemindList;

    // 轮询控制
    private Timer timer;
    /**
     * The in-flight count request, disposed when the row leaves the window.
     */
    private Disposable couponTimesRequest;
    /**
     * The total shown in the header. While it is 0, initCouponTimes seeds it from the module data.
     * It is not cleared by resetState, so a rebound holder keeps its running total.
     */
    private long couponTimes = 0;
    /**
     * Increment for the current tick. applyCouponTimesList sets it to 0 at the start of each tick,
     * and resetState also resets it.
     */
    private long addTimes = 0;
    /**
     * Server nodes pairing a time in seconds with a target count, scanned in list order.
     * loadCouponTimes empties it at the start of each fetch, so ticks still queued find no nodes
     * to apply.
     */
    private List<ResponseGetCouponTimesNew.DataBean.TotalSavingBean> totalSavingList = new ArrayList<>();
    /**
     * Stops a second request from starting while one is in flight. Set before subscribing, cleared
     * in the result and error handlers and on detach.
     */
    private boolean requesting = false;
    private MCouponLiveData.CouponRemind couponRemind;
    /**
     * Compared with HomePickData.LOAD_TYPE_CACHE; for cached data the notice flipper is started
     * without a list.
     */
    private int loadType = 0;

    // 模块位置
    private int modulePosition = 0;

    // 高度
    private int backgroundHeight = 0;
    // banner高度
    private int bannerHeight = 0;

    // 动画
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    private Context context;
    private Activity activity;

    /**
     * Views are bound first because resetState and later steps read the bound fields. The
     * application context serves resources and image loading; the activity is kept for request
     * signing, the flipper and navigation.
     */
    public HomeModuleCouponLiveVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        context = activity.getApplicationContext();
        this.activity = activity;
        resetState();
        // Polling runs only while the row is on screen: it stops when the row is recycled or its
        // page closes, and starts again when a bound row comes back.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Only a holder that has been bound starts fetching. A new holder attached before
                // bindData does nothing here.
                if (couponLiveData != null) {
                    loadCouponTimes();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancels the timer, then drops both pending retry runnables and queued tick
                // messages. Disposing the request stops a late response from restarting polling on
                // a row that is off screen.
                resetState();
                handler.removeCallbacksAndMessages(null);
                if (couponTimesRequest != null) {
                    couponTimesRequest.dispose();
                }
                // Cleared by hand because a disposed request never reaches the handlers that would
                // clear it. Without this, the next attach could not fetch.
                requesting = false;
            }
        });
    }

    /**
     * Resets the per-display polling state: an empty node list, no increment and no timer.
     */
    private void resetState() {
        totalSavingList = new ArrayList<>();
        addTimes = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Shows the first size dots and marks the rest INVISIBLE, so they keep their space and the row
     * width stays fixed. Example: size 2 leaves dots 1 and 2 visible and dots 3 and 4 invisible.
     * size must be at most 4; initBanner passes min(4, page count).
     */
    private void initIndicators(int size) {
        indicators = new ArrayList<>();
        Indicator indicator1 = new Indicator();
        indicator1.setView(view_indicator1);
        indicator1.setVisible(true);
        indicator1.setSelected(false);
        indicators.add(indicator1);

        Indicator indicator2 = new Indicator();
        indicator2.setView(view_indicator2);
        indicator2.setSelected(false);
        indicators.add(indicator2);

        Indicator indicator3 = new Indicator();
        indicator3.setView(view_indicator3);
        indicator3.setSelected(false);
        indicators.add(indicator3);

        Indicator indicator4 = new Indicator();
        indicator4.setView(view_indicator4);
        indicator4.setSelected(false);
        indicators.add(indicator4);

        for (int i = 0; i < size; i++) {
            indicators.get(i).setSelected(true);
        }

        for (int i = 0; i < indicators.size(); i++) {
            View view = indicators.get(i).getView();
            if (indicators.get(i).isSelected()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 更新背景
     */
    private void updateBackground() {
        // 背景图优先
        if (!TextUtils.isEmpty(backgroundImage)) {
            // The height is set before loading so the image fills the area computed from the
            // banner height.
            updateBackgroundHeight();
            img_index_home_pick_modules_coupon_live_bac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, backgroundImage, img_index_home_pick_modules_coupon_live_bac);
        }
        // 背景色
        else {
            if (!TextUtils.isEmpty(backgroundColor)) {
                int backgroundColorInt = ColorUtil.parseColor(backgroundColor);
                if (backgroundColorInt != 0) {
                    updateBackgroundHeight();
                    img_index_home_pick_modules_coupon_live_bac.setVisibility(View.VISIBLE);
                    img_index_home_pick_modules_coupon_live_bac.setBackgroundColor(backgroundColorInt);
                } else {
                    img_index_home_pick_modules_coupon_live_bac.setVisibility(View.GONE);
                }
            } else {
                img_index_home_pick_modules_coupon_live_bac.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选中指示器
     *
     * @param position
     */
    private void selectIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            View view = indicators.get(i).getView();
            if (i == position) {
                view.setBackgroundColor(context.getResources().getColor(R.color.color_setting_logout));
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.color_norm_divider));
            }
        }
    }

    /**
     * Banner height plus seven fixed spacings totalling 102 dp, each converted to pixels
     * separately. While bannerHeight is still 0 this gives only the spacing, which is why bindData
     * sizes the banner before the background.
     */
    private void updateBackgroundHeight() {
        backgroundHeight = bannerHeight + DensityUtil.dpToPx(12.0) + DensityUtil.dpToPx(25.0) + DensityUtil.dpToPx(30.0) + DensityUtil.dpToPx(5.0) + DensityUtil.dpToPx(15.0) + DensityUtil.dpToPx(5.0) + DensityUtil.dpToPx(10.0);
        ViewGroup.LayoutParams params = img_index_home_pick_modules_coupon_live_bac.getLayoutParams();
        params.height = backgroundHeight;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        img_index_home_pick_modules_coupon_live_bac.setLayoutParams(params);
    }

    /**
     * 初始化领券次数
     */
    private void initCouponTimes() {
        // Without a couponRemind, the header and polling are left as they were.
        couponRemind = couponLiveData.getCouponRemind();
        if (couponRemind != null) {
            // 领取次数
            initAnimations();
            // Only the first binding seeds the total. Then applyCouponTimesList, finding the node
            // list empty, goes through showAddTimes to loadCouponTimes and starts the first fetch.
            // Later bindings keep the running total and rely on the attach listener to resume
            // fetching.
            if (couponTimes == 0) {
                couponTimes = couponRemind.getBaseCouponNum();
                tv_super_coupon_get_times.setText(MathUtil.formatNumber(couponTimes));
                applyCouponTimesList();
            }
        }
    }

    /**
     * 每7秒轮询一次领券次数
     */
    private void startPolling() {
        // Replaces any earlier timer so only one runs. The task runs on the timer's thread, so it
        // only posts message 0 and the work happens on the main thread. The first tick fires with
        // no delay.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task, 0, 7000);
    }

    /**
     * 初始化动画
     */
    private void initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1.0f);
            fadeInAnimation.setDuration(800);
        }
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1f, 0.2f);
            fadeOutAnimation.setDuration(800);
        }
    }

    /**
     * 重置动画
     */
    private void resetAnimations() {
        fadeInAnimation = new AlphaAnimation(0f, 1.0f);
        fadeInAnimation.setDuration(800);
        fadeOutAnimation = new AlphaAnimation(1f, 0.2f);
        fadeOutAnimation.setDuration(800);
        relative_super_coupon_times_add_base.setAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                relative_super_coupon_times_add_base.setAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // couponTimes was already raised in showAddTimes, so this writes the new total.
                tv_super_coupon_get_times.setText(MathUtil.formatNumber(couponTimes));
                relative_super_coupon_times_add_base.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 取第一个晚于当前时间的节点，计算新增的领券次数
     */
    private void applyCouponTimesList() {
        LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesList--->");
        long currentTime = TimeUtil.currentTimeSeconds();
        addTimes = 0;
        if (totalSavingList == null) {
            // With no list at all, a fetch starts directly and the badge is left as it is.
            loadCouponTimes();
            LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesList--->null");
        } else if (totalSavingList.size() > 0) {
            for (int i = 0; i < totalSavingList.size(); i++) {
                ResponseGetCouponTimesNew.DataBean.TotalSavingBean totalSavingBean = totalSavingList.get(i);
                if (totalSavingBean.getTime() > currentTime) {
                    addTimes = totalSavingBean.getCoupon_num() - couponTimes;
                    LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesList--index-->" + i);
                    break;
                }
            }
            LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesList--addTimes-->" + addTimes);
            showAddTimes();
        } else {
            LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesList--->size");
            showAddTimes();
        }
    }

    /**
     * 有新增次数则显示，否则重新加载领券次数
     */
    private void showAddTimes() {
        if (addTimes != 0) {
            LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesAddData--addTimes->" + addTimes);
            relative_super_coupon_times_add_base.setVisibility(View.VISIBLE);
            resetAnimations();
            tv_super_coupon_get_times_add.setText("+" + addTimes);
            // Raising the total here makes the next tick measure from it. Continuing the example:
            // a tick before now+5 finds the same node, gives 0 and refetches; a tick after it
            // picks (now+12, 1050) and shows "+20".
            couponTimes += addTimes;
        } else {
            LogUtil.log("HomeModuleCouponLiveVH--setCouponTimesAddData--addTimes->" + addTimes);
            relative_super_coupon_times_add_base.setVisibility(View.GONE);
            loadCouponTimes();
        }
    }

    /**
     * handler轮询处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    applyCouponTimesList();
                    break;
            }
        }
    };

    /**
     * 加载领券次数
     */
    private void loadCouponTimes() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        totalSavingList = new ArrayList<>();
        if (!requesting) {
            requesting = true;
            Map<String, String> params = new HashMap<>();
            params.put("r", "modules/update-coupon-num");
            // The parameters are signed with the activity. Work runs on the io scheduler and
            // results come back on the main thread, so the handlers may touch views and the
            // handler directly.
            couponTimesRequest = ApiClient.create("http://api.shopping-guide.example/").getCouponTimes(RequestSigner.sign(params, activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseGetCouponTimesNew>() {
                        @Override
                        public void accept(ResponseGetCouponTimesNew response) {
                            if (response != null) {
                                requesting = false;
                                int status = response.getStatus();
                                // Only status 0 applies the nodes. Any other status waits 12 s and
                                // fetches again.
                                if (status == 0) {
                                    totalSavingList = response.getData().getTotal_saving();
                                    LogUtil.log("HomeModuleCouponLiveVH--getCouponTimesList-couponTimesList--->"+totalSavingList.size());
                                    // The last node holds the largest target count. Polling
                                    // restarts only if it is above the shown total; otherwise, or
                                    // with no node at all, the fetch is retried after 30 s.
                                    if (totalSavingList != null && totalSavingList.size() > 0) {
                                        long totalSave = totalSavingList.get(totalSavingList.size() - 1).getCoupon_num();
                                        LogUtil.log("HomeModuleCouponLiveVH--totalSave-->" + totalSave);
                                        // Example: shown 1000 and last node 1050 restarts polling;
                                        // a last node of 1000 or less waits 30 s and fetches
                                        // again.
                                        if (totalSave > couponTimes) {
                                            startPolling();
                                        } else {
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    LogUtil.log("HomeModuleCouponLiveVH--statusCode-->" + 7000);
                                                    loadCouponTimes();
                                                }
                                            }, 30000);
                                        }
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                loadCouponTimes();
                                            }
                                        }, 30000);
                                    }
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            LogUtil.log("HomeModuleCouponLiveVH--statusCode-->" + 7000);
                                            loadCouponTimes();
                                        }
                                    }, 12000);
                                }
                            } else {
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        LogUtil.log("HomeModuleCouponLiveVH--responseUserCenter-->" + 7000);
                                        loadCouponTimes();
                                    }
                                }, 12000);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Cleared before the retry is posted, so the retry is not blocked by
                            // the in-flight guard.
                            requesting = false;
                            LogUtil.log("HomeModuleCouponLiveVH--HTTP_ERROR-->异常");
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    LogUtil.log("HomeModuleCouponLiveVH--HTTP_ERROR-->" + 7000);
                                    loadCouponTimes();
                                }
                            }, 12000);
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * 加载用户列表
     */
    private void loadUserList() {
        buildUserRemindList();
    }

    /**
     * 条件用户领取数据
     */
    private void buildUserRemindList() {
        CouponLiveUtil.initUserList();
        LogUtil.log("HomeModuleCouponLiveVH---CouponLiveUser-- CouponLiveUtil.couponLiveUserList-->" + CouponLiveUtil.couponLiveUserList.size());
        if (goodsList != null && goodsList.size() > 0) {
            int goodsSize = goodsList.size();
            // 最多10条
            int min = Math.min(goodsSize, 10);
            // users and shownGoods are read by the same index i, so entry i joins user i with
            // goods i.
            List<CouponLiveUser> users = ListUtil.take(CouponLiveUtil.couponLiveUserList, min);
            List<MGoodsData> shownGoods = ListUtil.take(goodsList, min);
            userRemindList = new ArrayList<>();
            try {
                for (int i = 0; i < shownGoods.size(); i++) {
                    MCouponLiveData.CouponGetRemind model = new MCouponLiveData.CouponGetRemind();
                    model.setAvatarUrl(users.get(i).getPicUrl());
                    model.setNickName(users.get(i).getPhoneNo());
                    model.setNormGoods(shownGoods.get(i));
                    userRemindList.add(model);
                }
            } catch (Exception e) {
            }
            showUserFlash();
        }
    }

    /**
     * 绑定数据出发领取动画
     */
    private void showUserFlash() {
        if (userRemindList != null && userRemindList.size() > 0) {
            LogUtil.log("HomeModuleCouponLiveVH-CouponLiveUser-setNewsFlashInfo-size->" + userRemindList.size());
            index_home_pick_modules_coupon_live_user_get.initFlipper(activity, 4000);

            if (loadType != HomePickData.LOAD_TYPE_CACHE) {
                index_home_pick_modules_coupon_live_user_get.setRemindList(userRemindList, modulePosition);
                index_home_pick_modules_coupon_live_user_get.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        int current = index_home_pick_modules_coupon_live_user_get.getDisplayedChild();
                        LogUtil.log("HomeModuleCouponLiveVH-CouponLiveUser-setNewsFlashInfo-currentPo->" + current);
                        // Example: with 10 entries, once child index 9 has animated in, flipping
                        // stops and buildUserRemindList makes a fresh list, so the notices loop.
                        if (current + 1 == userRemindList.size()) {
                            index_home_pick_modules_coupon_live_user_get.stopFlipping();
                            buildUserRemindList();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    /**
     * One item width is (screen width − 70 dp) / 3, and the banner height is that width plus 75
     * dp. Example: a 1080 px screen where 1 dp is 3 px gives (1080 − 210) / 3 = 290, +0.5 rounds
     * to 291, plus 225 px makes 516 px.
     */
    private void initBannerHeight() {
        int width = (int) Math.round((DensityUtil.getScreenWidth() - DensityUtil.dpToPx(10.0) * 2 - DensityUtil.dpToPx(10.0) * 2 - DensityUtil.dpToPx(15.0) * 2) / 3 + 0.5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        bannerHeight = width + DensityUtil.dpToPx(75.0);
        layoutParams.height = bannerHeight;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        index_home_pick_modules_column_cabinet1_goods_banner.setLayoutParams(layoutParams);
    }

    /**
     * Stops and resets the banner before reading the pages. Looping is turned on only with more
     * than one page. Dots are limited to four, and auto-turning runs every 5000 ms. With no pages
     * the banner stays stopped and the dots are left as they were.
     */
    private void initBanner() {
        index_home_pick_modules_column_cabinet1_goods_banner.setClickable(false);
        index_home_pick_modules_column_cabinet1_goods_banner.stopTurning();
        index_home_pick_modules_column_cabinet1_goods_banner.setCanLoop(false);
        bannerGoodsList = couponLiveData.getCouponLiveGoodsBannerList();
        if (bannerGoodsList != null && bannerGoodsList.size() > 0) {
            if (bannerGoodsList.size() > 1) {
                index_home_pick_modules_column_cabinet1_goods_banner.setCanLoop(true);
            } else {
                index_home_pick_modules_column_cabinet1_goods_banner.setCanLoop(false);
            }
            initIndicators(Math.min(4, bannerGoodsList.size()));
            index_home_pick_modules_column_cabinet1_goods_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Wraps the banner position into a page index. Example: with 3 pages, position
                    // 4 gives 1 and highlights the second dot. Page indexes of 4 or more highlight
                    // no dot.
                    int item = position % bannerGoodsList.size();
                    selectIndicator(item);
                }
            });
            index_home_pick_modules_column_cabinet1_goods_banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createBannerHolder();
                }

                public CouponLiveBannerHolder createBannerHolder() {
                    CouponLiveBannerHolder bannerHolder = new CouponLiveBannerHolder();
                    // A tap passes the goods id, image, title, coupon value and sale count as
                    // strings to the detail page, tagged with fixed column and page names for
                    // tracking.
                    bannerHolder.setOnGoodsClickListener(new CouponLiveBannerHolder.OnGoodsClickListener() {
                        @Override
                        public void onGoodsClick(View view, MCouponLiveData.CouponLiveGoods goods) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            intentGoodsDetailBean.setId(goods.getGoodsId() + "");
                            intentGoodsDetailBean.setImage(goods.getGoodsImgUrl());
                            intentGoodsDetailBean.setGoodsName(goods.getGoodsTitle());
                            intentGoodsDetailBean.setCoupon_value(goods.getCouponValue() + "");
                            intentGoodsDetailBean.setSell_num(goods.getSaleNum() + "");
                            TrackEventBuilder trackEventBuilder = new TrackEventBuilder();
                            trackEventBuilder.setColumnName("大家都在领栏目");
                            trackEventBuilder.setPageName("首页/首页顶部分类1");
                            GoodsNavigator.openGoodsDetail(activity, intentGoodsDetailBean, trackEventBuilder);
                        }
                    });
                    return bannerHolder;
                }
            }, bannerGoodsList);
            index_home_pick_modules_column_cabinet1_goods_banner.startTurning(5000L);
        }
    }


    /**
     * 处理数据
     *
     * @param pickData
     */
    public void bindData(HomePickData pickData, int modulePosition, List<MGoodsData> goodsList) {
        this.modulePosition = modulePosition;
        this.pickData = pickData;
        this.goodsList = goodsList;
        try {
            loadType = this.pickData.getLoadType();
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            couponLiveData = new MCouponLiveData();
            couponLiveData = gson.fromJson(moduleDataJson, new TypeToken<MCouponLiveData>() {
            }.getType());
        } catch (Exception e) {

        }


        if (couponLiveData != null) {
            // 模块背景图比背景色优先
            backgroundImage = this.pickData.getModuleBacImg();
            backgroundColor = this.pickData.getModuleBacColor();
            // Heights are zeroed so they are recomputed in order below. initBannerHeight must run
            // before updateBackground, because the background height is derived from bannerHeight.
            backgroundHeight = 0;
            bannerHeight = 0;
            initCouponTimes();
            loadUserList();
            initBannerHeight();
            initBanner();
            updateBackground();
        }
    }

    /**
     * Does nothing, and this holder does not register itself as a click listener on any view.
     */
    @Override
    public void onClick(View v) {

    }
}

/*
 * Robolectric tests of the home pick modules as HomePresenter loads them into a hand-built screen:
 * a FragmentActivity whose FrameLayout holds a 1×1 top view and a SwipeToLoadLayout around a
 * two-column staggered RecyclerView. A dynamic proxy implementing HomePickView hands these views
 * to the presenter. Each test starts after one load, then either reads the rows by position or
 * creates and binds holders through the list's adapter by itself. Timers advance only as the main
 * looper is idled, while replies arrive on other threads and are polled for with Backend.await.
 */
package com.rallemex.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.page.brand.BrandActivity;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;
import com.google.gson.Gson;
import com.rallemex.shoppingguide.page.index.home.adapter.HomePickAdapter;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBrandSaleVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetColumnVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCouponLiveVH;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.obj.MTopBannerData;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import server.StubServer;

/** The home modules as the pick list shows them, loaded by HomePresenter from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {
    private StubServer server;
    private FragmentActivity activity;
    private RecyclerView list;
    private View top;
    private FrameLayout root;
    private HomePresenter presenter;

    @Before
    public void load() throws Exception {
        // The cabinet's sale here ends six seconds after each load.
        server = Backend.start(data -> data.getAsJsonObject("home").getAsJsonArray("modules").get(4).getAsJsonObject()
                .addProperty("count_minutes", 0.1));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SwipeToLoadLayout swipe = new SwipeToLoadLayout(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        swipe.addView(list);
        top = new View(activity);
        root = new FrameLayout(activity);
        // The top view stands for the page top that the banner tints, and the proxy hands it out
        // as getAllBacBanner.
        root.addView(top, 1, 1);
        root.addView(swipe);
        activity.setContentView(root);
        HomePickView view = (HomePickView) Proxy.newProxyInstance(HomePickView.class.getClassLoader(),
                new Class<?>[]{HomePickView.class}, (proxy, method, args) -> {
                    // Only these five methods answer. Any other gets null, which a proxy accepts
                    // only for object and void returns, so void calls do nothing and other getters
                    // get null.
                    switch (method.getName()) {
                        case "getRecyclerView":
                            return list;
                        case "getHostActivity":
                            return activity;
                        case "getSwipeLayout":
                            return swipe;
                        case "getAllBacBanner":
                            return top;
                        case "isCategoryOpen":
                            return false;
                        default:
                            return null;
                    }
                });
        presenter = new HomePresenter(view);
        presenter.loadData();
        Backend.await(() -> list.getAdapter() != null);
        // A short idle runs the layout and binding work posted after the adapter is set.
        idle(100);
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    private View row(int position) {
        // Child index equals adapter position only while the list rests at its top, as it does
        // after the load.
        return list.getChildAt(position);
    }

    private Intent nextPage() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A holder the pick list makes for a module of the type. */
    private RecyclerView.ViewHolder holder(int type) {
        // Makes a new holder that is not attached to the list, for binding data built in the test.
        return list.getAdapter().onCreateViewHolder(list, type);
    }

    private static HomePickData module(int type, String json) {
        HomePickData module = new HomePickData();
        module.setModuleType(type);
        module.setModuleDataJsonStr(json);
        // Marks the module as server-loaded for the holders' bind calls.
        module.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        return module;
    }

    @Test
    public void theBannerTurnsTintsThePageTopAndOpensASlidesJump() {
        // The banner container's first child is the slide pager; the lambda only gives
        // findViewById's result a ViewGroup type.
        ViewPager slides = (ViewPager) ((ViewGroupAccess) () -> row(0).findViewById(R.id.index_home_pick_modules_banner_fix)).get().getChildAt(0);
        assertEquals(3, slides.getAdapter().getCount());
        // 4.1 s of looper time allow exactly one automatic turn, from slide 0 to 1, and the dot of
        // the current slide is then drawn wider.
        idle(4100);
        assertEquals(1, slides.getCurrentItem());
        ViewGroup dots = row(0).findViewById(R.id.linear_banner_indicator_base);
        assertTrue(dots.getChildAt(1).getLayoutParams().width > dots.getChildAt(0).getLayoutParams().width);
        long now = SystemClock.uptimeMillis();
        slides.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 50, 0));
        // Drags left from x 300 to 120 in 20 px steps, each move 20 ms after the last (x 280 at
        // +20 ms, x 120 at +180 ms); mid-drag the top view must hold a plain color.
        for (int x = 280; x >= 120; x -= 20) {
            slides.dispatchTouchEvent(MotionEvent.obtain(now, now + 300 - x, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        assertTrue(top.getBackground() instanceof ColorDrawable);

        // Back on slide 0 without animation, a tap on its page must start goods detail with that
        // slide's goods id.
        slides.setCurrentItem(0, false);
        slides.getChildAt(0).performClick();
        IntentGoodsDetailBean goods = (IntentGoodsDetailBean) nextPage().getSerializableExtra(GoodsDetailActivity.EXTRA_GOODS);
        assertEquals("1004", goods.getId());
    }

    @Test
    public void aBannerHolderTintsItsOwnStripAndItsDataKeeps() throws Exception {
        HomeModuleBannerFixVH older = (HomeModuleBannerFixVH) holder(HomePickAdapter.TYPE_BANNER);
        HomeModuleBannerFixVH newer = (HomeModuleBannerFixVH) holder(HomePickAdapter.TYPE_BANNER);
        // Two holders of one type: tinting the bound holder's strip must leave the other one
        // untinted, so no tint is shared between them.
        older.bindModule(module(HomePickAdapter.TYPE_BANNER, "{\"haveAct\":true,\"actColor\":-16776961}"), 0);
        assertNotNull(older.itemView.findViewById(R.id.banner_bac_nor_lollipop).getBackgroundTintList());
        assertNull(newer.itemView.findViewById(R.id.banner_bac_nor_lollipop).getBackgroundTintList());

        MTopBannerData banner = new Gson().fromJson("{\"bannerItemList\":[{\"bannerColor\":-65536}]}", MTopBannerData.class);
        // The banner data with a color item must write through Java serialization, and any member
        // that cannot be serialized would throw here.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(banner);
    }

    @Test
    public void reboundModulesShowWhatTheNewDataHas() {
        HomeModuleBrandSaleVH brandSale = (HomeModuleBrandSaleVH) holder(HomePickAdapter.TYPE_BRAND_SALE);
        // Three brands must give the brand grid a height above zero.
        brandSale.bindData(module(HomePickAdapter.TYPE_BRAND_SALE,
                "{\"brandList\":[{\"itemTitle\":\"南极人\"},{\"itemTitle\":\"小米\"},{\"itemTitle\":\"蓝月亮\"}]}"), 3);
        assertTrue(brandSale.itemView.findViewById(R.id.linear_index_home_pick_modules_brand_sale_gird_base)
                .getLayoutParams().height > 0);

        HomeModuleCabinetColumnVH cabinet = (HomeModuleCabinetColumnVH) holder(HomePickAdapter.TYPE_CABINET);
        View countdown = cabinet.itemView.findViewById(R.id.linear_index_home_pick_modules_column_cabinet1_countdown_base);
        // The same cabinet holder is bound twice. Without a countdown it hides the strip, and with
        // an end 60 s ahead it shows it, so a rebind does not keep the earlier state.
        cabinet.bindData(module(HomePickAdapter.TYPE_CABINET, "{}"), 4);
        assertEquals(View.GONE, countdown.getVisibility());
        cabinet.bindData(module(HomePickAdapter.TYPE_CABINET, "{\"cabinetDdq\":{\"countRemind\":\"距结束\",\"countEndTime\":"
                + (System.currentTimeMillis() + 60_000) + "}}"), 4);
        assertEquals(View.VISIBLE, countdown.getVisibility());
    }

    @Test
    public void theGuidanceAndBrandSaleOpenTheirJumps() {
        View guidance = row(1);
        // The guidance row's click listener sits on the label's parent, and the brand-sale entry
        // opens BrandActivity.
        assertNotNull(Views.withText(guidance, "领券中心"));
        ((View) Views.withText(guidance, "品牌特卖").getParent()).performClick();
        assertEquals(BrandActivity.class.getName(), nextPage().getComponent().getClassName());

        View brandSale = row(3);
        // The stub's brand-sale data yields the count 28 and four grid items, and tapping the
        // title opens the brand page.
        assertEquals("28", ((TextView) brandSale.findViewById(R.id.tv_index_home_pick_modules_brand_sale_num)).getText().toString());
        assertEquals(4, ((android.widget.GridView) brandSale.findViewById(R.id.gird_index_home_pick_modules_brand_sale)).getCount());
        brandSale.findViewById(R.id.linear_index_home_pick_modules_brand_sale_title_base).performClick();
        Intent brands = nextPage();
        assertEquals(BrandActivity.class.getName(), brands.getComponent().getClassName());
    }

    @Test
    public void theNewsFlashFlipsItsItems() {
        ViewFlipper flash = row(2).findViewById(R.id.index_home_pick_modules_flash_view);
        // The flash row holds its two stub items and flips between them every 3000 ms.
        assertEquals(2, flash.getChildCount());
        assertNotNull(Views.withText(flash, "双十二大促今晚开抢"));
        assertTrue(flash.isFlipping());
        assertEquals(3000, flash.getFlipInterval());
    }

    @Test
    public void theCabinetCountsDownAndRefreshesWhenItEnds() throws Exception {
        View cabinet = row(4);
        TextView seconds = cabinet.findViewById(R.id.tv_index_home_pick_modules_column_cabinet1_countdown_s);
        String started = seconds.getText().toString();
        // With the sale ending six seconds after load, the seconds shown lie between 1 and 6 and
        // change after one second.
        assertTrue(Integer.parseInt(started) > 0 && Integer.parseInt(started) <= 6);
        idle(1000);
        assertNotEquals(started, seconds.getText().toString());

        RecyclerView.Adapter first = list.getAdapter();
        // Six more seconds end the sale, and the module's refresh shows up as a new adapter once
        // the reload returns.
        idle(6000);
        Backend.await(() -> list.getAdapter() != first);
        assertNotSame(first, list.getAdapter());
    }

    @Test
    public void theCouponCounterPollsAndShowsWhatWasAdded() throws Exception {
        View couponLive = row(5);
        TextView count = couponLive.findViewById(R.id.tv_super_coupon_get_times);
        // The counter polls the backend; the await waits until a reply pushes the shown count past
        // 1520000, and the amount added is shown with a plus sign.
        Backend.await(() -> !count.getText().toString().isEmpty() && Long.parseLong(count.getText().toString()) > 1520000);
        TextView added = couponLive.findViewById(R.id.tv_super_coupon_get_times_add);
        assertTrue(added.getText().toString().startsWith("+"));
        assertTrue(((ViewFlipper) couponLive.findViewById(R.id.index_home_pick_modules_coupon_live_user_get)).getChildCount() > 0);
        assertNotNull(Views.withText(couponLive, "¥29.9"));
    }

    @Test
    public void anEmptyCountListIsAskedForAgainLater() throws Exception {
        Backend.stop(server);
        // The restarted stub sets points to 0, which gives the holder an empty count list.
        server = Backend.start(data -> data.getAsJsonObject("coupon_counter").addProperty("points", 0));
        HomeModuleCouponLiveVH couponLive = (HomeModuleCouponLiveVH) holder(HomePickAdapter.TYPE_COUPON_LIVE);
        list.getAdapter().onBindViewHolder(couponLive, 5);
        // Attaching the bound holder's view to the screen lets its polling run.
        root.addView(couponLive.itemView);
        TextView count = couponLive.itemView.findViewById(R.id.tv_super_coupon_get_times);
        long base = Long.parseLong(count.getText().toString());
        // Real sleeps let replies arrive on background threads, while each idle runs the
        // main-looper work they post.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle(50);
        }

        Backend.stop(server);
        server = Backend.start();
        // Back on normal data, 31 s of looper time must bring a later request whose reply raises
        // the count above base.
        idle(31_000);
        Backend.await(() -> Long.parseLong(count.getText().toString()) > base);
    }

    @Test
    public void aCouponRowTakenOffTheScreenStopsPolling() throws Exception {
        HomeModuleCouponLiveVH couponLive = (HomeModuleCouponLiveVH) holder(HomePickAdapter.TYPE_COUPON_LIVE);
        list.getAdapter().onBindViewHolder(couponLive, 5);
        root.addView(couponLive.itemView);
        // The holder's private timer is read by reflection, and it is set once the attached view
        // starts polling.
        Field timer = HomeModuleCouponLiveVH.class.getDeclaredField("timer");
        timer.setAccessible(true);
        Backend.await(() -> {
            try {
                return timer.get(couponLive) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Detaching the view must clear the timer once the main looper runs the posted work.
        root.removeView(couponLive.itemView);
        Thread.sleep(200);
        idle(100);
        assertNull(timer.get(couponLive));
    }

    @Test
    public void theWebModuleLoadsItsHtmlAndUnknownRowsCollapse() {
        android.webkit.WebView web = row(6).findViewById(R.id.web_index_home_modules_web_view);
        // The web module hands its html to loadDataWithBaseURL, and the WebView's shadow reads it
        // back.
        assertEquals("<div>年终狂欢，全场满299减50</div>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Row 7 has a type the adapter does not know, so it is collapsed to height 0.
        assertEquals(0, row(7).getLayoutParams().height);
    }

    @Test
    public void aFeedGoodsOpensItsDetailAndAnEmptyFeedShowsTheNotice() {
        ((View) Views.withText(list, "无线蓝牙耳机").getParent().getParent()).performClick();
        assertEquals("无线蓝牙耳机", ((IntentGoodsDetailBean) nextPage().getSerializableExtra(GoodsDetailActivity.EXTRA_GOODS)).getGoodsName());

        // An adapter with no modules and no goods shows the empty notice in its first row.
        list.setAdapter(new HomePickAdapter(activity, presenter, Collections.emptyList(), Collections.emptyList()));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.frame_empty_base).getVisibility());
    }

    /**
     * Lets a lambda return findViewById's result as a ViewGroup for the banner test.
     */
    private interface ViewGroupAccess {
        android.view.ViewGroup get();
    }
}

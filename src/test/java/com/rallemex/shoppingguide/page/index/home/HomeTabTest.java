/*
 * Robolectric tests of the main screen's home tab against the stub server. Setup builds
 * IndexActivity through a controller that is kept for newIntent, takes the page at pager position
 * 0, waits for its first goods and pops the first-start screen from the started queue. Columns are
 * found by the tag of the home tab's inner pager, reached through IndexHomeNewFragment's static
 * viewPager, and the float button views come from static getters on that class too. Some tests
 * restart the backend with edited data and then refresh a column to see the change.
 */
package com.rallemex.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.rallemex.shoppingguide.page.brand.BrandActivity;
import com.rallemex.shoppingguide.page.index.aindex.IndexActivity;
import com.rallemex.shoppingguide.page.personal.login.UserLoginActivity;
import com.rallemex.shoppingguide.page.search.GoodsSearchNewActivity;
import com.rallemex.shoppingguide.page.web.WebViewActivity;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

/** The home tab of the main screen: its columns, its top bar's buttons, the category pop and the float ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private StubServer server;
    /**
     * Kept so that a later intent can be delivered to the same running activity.
     */
    private org.robolectric.android.controller.ActivityController<IndexActivity> controller;
    private IndexActivity activity;
    private View home;

    @Before
    public void open() throws Exception {
        server = Backend.start();
        controller = Robolectric.buildActivity(IndexActivity.class, new Intent()).setup();
        activity = controller.get();
        home = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.index_view_pager + ":0").getView();
        // The home column's feed has loaded once its first stub goods title shows.
        Backend.await(() -> Views.texts(home).contains("加厚珊瑚绒毛毯"));
        // The intro of a first start comes after 1.5 s; it is let pass before the taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void stop() {
        Backend.stop(server);
    }

    /**
     * Takes one start off the application's queue; with none pending, the call chain fails on
     * null.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private View column(int index) {
        // Column fragments live in the home tab's own pager, so the tag uses that pager's id, read
        // from the static field.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + IndexHomeNewFragment.viewPager.getId() + ":" + index).getView();
    }

    @Test
    public void theColumnsShowTheCategoryGoodsAndTheWebPage() throws Exception {
        View tabs = home.findViewById(R.id.index_home_custom_tab);
        Views.withText(tabs, "数码").performClick();
        // Tapping the third column tab selects pager item 2, whose category goods and sub-category
        // label load from the stub.
        assertEquals(2, IndexHomeNewFragment.viewPager.getCurrentItem());
        Backend.await(() -> Views.texts(column(2)).contains("充电宝20000毫安"));
        assertTrue(Views.texts(column(2)).contains("耳机"));

        Views.withText(tabs, "领券").performClick();
        // The fourth column is a web page, and its WebView's shadow reports the last address
        // loaded.
        assertEquals(3, IndexHomeNewFragment.viewPager.getCurrentItem());
        assertEquals("https://mapi.shopguide.example/files/coupon.html",
                shadowOf((android.webkit.WebView) column(3).findViewById(R.id.swipe_target)).getLastLoadedUrl());
    }

    @Test
    public void aCategoryColumnReloadedWithoutSubCategoriesHidesThem() throws Exception {
        Views.withText(home.findViewById(R.id.index_home_custom_tab), "数码").performClick();
        Backend.await(() -> Views.texts(column(2)).contains("耳机"));
        // The restarted stub strips children from every category, so the refresh must drop the
        // sub-category shown by the first load.
        Backend.stop(server);
        server = Backend.start(data -> data.getAsJsonArray("categories")
                .forEach(category -> category.getAsJsonObject().remove("children")));

        ((SwipeToLoadLayout) column(2).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        Backend.await(() -> !Views.texts(column(2)).contains("耳机"));
    }

    @Test
    public void aPullOnThePickPageReloadsItFromTheBackend() throws Exception {
        // Another pick page, opened elsewhere, keeps to its own views.
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        other.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomePickNewFragment.newInstance("精选", "1", 0, "首页")).commit();
        other.getSupportFragmentManager().executePendingTransactions();
        // After a restart with a changed first title, a refresh of column 0 must show the new
        // title and end the refreshing state.
        Backend.stop(server);
        server = Backend.start(data -> data.getAsJsonArray("goods").get(0).getAsJsonObject()
                .addProperty("title", "加厚珊瑚绒毛毯新款"));

        ((SwipeToLoadLayout) column(0).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        Backend.await(() -> Views.texts(column(0)).contains("加厚珊瑚绒毛毯新款"));
        assertFalse(((SwipeToLoadLayout) column(0).findViewById(R.id.swipeToLoadLayout)).isRefreshing());
    }

    @Test
    public void scrollingTheFeedCountsTheGoodsSeenAndTheButtonGoesBackToTop() {
        android.support.v7.widget.RecyclerView feed = column(0).findViewById(R.id.swipe_target);
        View floatButton = IndexHomeNewFragment.getFloatBtnBase();
        // The float button stays hidden at the top. Scrolled to the end, both counts read 6, and a
        // tap scrolls back up and hides the button.
        assertEquals(View.GONE, floatButton.getVisibility());
        feed.scrollBy(0, 100_000);
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        assertEquals("6", IndexHomeNewFragment.getFloatNumCurrent().getText().toString());
        assertEquals("6", IndexHomeNewFragment.getFloatNumTotal().getText().toString());

        floatButton.performClick();
        assertFalse(feed.canScrollVertically(-1));
        assertEquals(View.GONE, floatButton.getVisibility());
    }

    @Test
    public void theTopBarSearchesAndAsksALoggedOutUserToLogIn() {
        // The recommended search word comes from the stub, and the search box opens search.
        assertEquals("毛毯", ((android.widget.TextView) home.findViewById(R.id.tv_index_home_search_recommend)).getText().toString());
        home.findViewById(R.id.linear_index_home_search_base).performClick();
        assertEquals(GoodsSearchNewActivity.class.getName(), nextStarted());
        // Messages and sign-in both send a logged-out user to the login screen.
        home.findViewById(R.id.linear_index_home_msg_base).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        home.findViewById(R.id.relative_index_home_sign_base).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void theCategoryPopListsTheColumnsAndOpensOne() {
        home.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.index_home_category_pop_base).getVisibility());
        GridView grid = (GridView) home.findViewById(R.id.index_home_grid_pop_category);
        // The pop lists the four columns, and an item click with no view still selects column 1.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(1, IndexHomeNewFragment.viewPager.getCurrentItem());
    }

    @Test
    public void theFloatAdJumpsAndCloses() {
        View floatAd = home.findViewById(R.id.linear_float_base);
        // The float ad starts shown; its image opens the brand page and its close button hides the
        // ad.
        assertEquals(View.VISIBLE, floatAd.getVisibility());
        home.findViewById(R.id.image_float_index_ad).performClick();
        assertEquals(BrandActivity.class.getName(), nextStarted());
        home.findViewById(R.id.linear_float_close).performClick();
        assertEquals(View.GONE, floatAd.getVisibility());
    }

    @Test
    public void aType6PushOpensItsAddress() {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(6);
        bean.setUrl("https://mapi.shopguide.example/files/coupon.html");
        // Delivered through newIntent, a push bean of type 6 leaves the home pager at 0 and opens
        // its address in WebViewActivity.
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals(0, activity.getIndexViewPager().getCurrentItem());
        assertEquals(WebViewActivity.class.getName(), nextStarted());
    }
}

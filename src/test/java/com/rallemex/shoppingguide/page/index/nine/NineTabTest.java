/*
 * Exercises IndexNineNewFragment and the NineGatherGoodsListActivity it opens. Each test runs
 * against its own stub backend, started before it and stopped after it. openTab attaches a fresh
 * fragment to a new FragmentActivity and stores the host, the fragment and its decor view in
 * fields. A test must call openTab before it reads those fields. Backend loads are asynchronous,
 * so most checks on loaded data first wait on Backend.await.
 */
package com.rallemex.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NineTabTest {
    private StubServer server;
    private FragmentActivity host;
    private IndexNineNewFragment tab;
    private View screen;

    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    /**
     * Builds a new host each time, so no fragment or view state carries over between tests.
     */
    private void openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = IndexNineNewFragment.newInstance("nine");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        screen = host.getWindow().getDecorView();
    }

    /**
     * Builds the intent a push delivers: type 12, with the sub-page key in the url field, under
     * the INTENT_FROM_TYPE and intentBean extras that the tests pass to onNewIntent.
     */
    private static Intent push(String key) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(12);
        bean.setUrl(key);
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }

    @Test
    public void theTabShowsItsCollectionsTabsAndTheShownTabsGoods() throws Exception {
        openTab();
        Backend.await(() -> Views.withText(screen, "手机壳防摔") != null);
        assertNotNull(Views.withText(screen, "9.9包邮"));
        assertNotNull(Views.withText(screen, "居家好物"));
        assertNotNull(Views.withText(screen, "食品"));
    }

    /**
     * Collapsing the app bar must turn off pull-to-refresh. A refresh after the bar reopens must
     * reload the navigation, which shows up as a new adapter instance.
     */
    @Test
    public void aPullRefreshesOnlyWhileTheAppBarIsOpen() throws Exception {
        openTab();
        Backend.await(() -> Views.withText(screen, "手机壳防摔") != null);
        SwipeToLoadLayout swipe = screen.findViewById(R.id.swipeToLoadLayout);
        AppBarLayout bar = screen.findViewById(R.id.app_bar_layout);
        // The second false skips the animation, so the collapsed state, and the swipe layout's
        // reaction to it, apply at once.
        bar.setExpanded(false, false);
        assertFalse(swipe.isRefreshEnabled());
        bar.setExpanded(true, false);
        RecyclerView.Adapter navigation = ((RecyclerView) screen.findViewById(R.id.recycler_nine_new_top_navigation)).getAdapter();
        swipe.setRefreshing(true);
        // Refreshing ends only when the reload completes, so this waits for that instead of
        // asserting at once.
        Backend.await(() -> !swipe.isRefreshing());
        assertNotSame(navigation, ((RecyclerView) screen.findViewById(R.id.recycler_nine_new_top_navigation)).getAdapter());
    }

    /**
     * The push for food arrives before the pager has an adapter. The fragment has to keep the
     * requested key and select page 3 once the tabs load.
     */
    @Test
    public void aPushSelectsItsSubPageAlsoBeforeTheTabsLoad() throws Exception {
        openTab();
        tab.onNewIntent(push("food"));
        ViewPager pager = tab.getViewPager();
        Backend.await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getCurrentItem());

        // This push comes after the tabs are loaded, so the selection is expected at once, with no
        // wait.
        tab.onNewIntent(push("home"));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aCollectionListsItsTagsGoodsWithItsTitle() throws Exception {
        openTab();
        Backend.await(() -> Views.withText(screen, "居家好物") != null);
        Views.withText(screen, "居家好物").performClick();
        // Robolectric records started activities instead of launching them, so the list page is
        // built by hand from the captured intent.
        Intent opened = shadowOf(host).getNextStartedActivity();
        NineGatherGoodsListActivity list = Robolectric.buildActivity(NineGatherGoodsListActivity.class, opened).setup().get();
        View listScreen = list.getWindow().getDecorView();
        Backend.await(() -> Views.withText(listScreen, "保温杯316不锈钢") != null);
        assertNotNull(Views.withText(listScreen, "居家好物"));
        assertNotNull(Views.withText(listScreen, "洗衣凝珠100颗"));
        // 手机壳防摔 belongs to the tab's goods, not to this collection's tag, so it must not appear in
        // the list.
        assertEquals(null, Views.withText(listScreen, "手机壳防摔"));

        SwipeToLoadLayout swipe = listScreen.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        Backend.await(() -> !swipe.isRefreshing());
        listScreen.findViewById(R.id.linear_left_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndReloadRecovers() throws Exception {
        // The server is stopped before the tab opens, so its first load fails and the error view
        // shows.
        server.stop();
        openTab();
        View error = screen.findViewById(R.id.linear_net_error_reload);
        Backend.await(() -> error.getVisibility() == View.VISIBLE);
        // Storing the restarted server in the field lets the @After method stop this instance.
        server = Backend.start();
        screen.findViewById(R.id.btn_net_error_reload).performClick();
        Backend.await(() -> Views.withText(screen, "手机壳防摔") != null);
    }
}

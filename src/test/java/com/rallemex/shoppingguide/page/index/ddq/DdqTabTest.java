/*
 * Robolectric tests of IndexDdqNewFragment hosted in a bare FragmentActivity, with the stub server
 * started before and stopped after each test. openTab builds a fresh host and fragment and stores
 * both, with the window's decor view, in fields, so a test may call it twice and the helpers then
 * read the newer tab. showRound taps a round's time in the indicator and returns the goods list of
 * that round's page. The fragment's static scrollOffset is read directly after synthetic touch
 * events.
 */
package com.rallemex.shoppingguide.page.index.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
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
public class DdqTabTest {
    private StubServer server;
    private IndexDdqNewFragment tab;
    private View screen;

    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    private void openTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = IndexDdqNewFragment.newInstance("ddq");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        // Runs the add at once so the fragment's views exist when openTab returns.
        host.getSupportFragmentManager().executePendingTransactions();
        screen = host.getWindow().getDecorView();
    }

    /** Shows the round starting at time and waits for its page to load; returns the page's list. */
    private RecyclerView showRound(String time, String firstGoods) throws Exception {
        // The indicator fills only after the rounds load, so the time is awaited before its
        // parent, which takes the tap, is clicked.
        Backend.await(() -> Views.withText(screen, time) != null);
        ((View) Views.withText(screen, time).getParent()).performClick();
        Backend.await(() -> Views.withText(screen, firstGoods) != null);
        ViewParent parent = Views.withText(screen, firstGoods).getParent();
        // Climbing from a goods title reaches the list on the shown round's page.
        while (!(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        return (RecyclerView) parent;
    }

    @Test
    public void theRoundsShowWithTheCurrentOneSelectedAndItsGoods() throws Exception {
        openTab();
        Backend.await(() -> Views.withText(screen, "抢购中") != null);
        RecyclerView indicator = screen.findViewById(R.id.recycler_indicator);
        assertEquals(5, indicator.getAdapter().getItemCount());
        View current = (View) Views.withText(screen, "抢购中").getParent();
        // The running round's position among the indicator's children must match the pager page,
        // and its item must be marked selected.
        assertEquals(indicator.indexOfChild(current), tab.getViewPager().getCurrentItem());
        assertEquals(true, current.isSelected());

        showRound("12:00", "充电宝20000毫安");
        // 12:00 is the third round, so the pager moves to item 2.
        assertEquals(2, tab.getViewPager().getCurrentItem());
    }

    @Test
    public void refreshReloadsAndAPullUnderACollapsedBarOpensItInstead() throws Exception {
        openTab();
        RecyclerView list = showRound("16:00", "坚果大礼包");
        RecyclerView.Adapter first = list.getAdapter();
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) list.getParent();
        swipe.setRefreshing(true);
        // A finished reload shows up as a new adapter on the list, so the await ends when the
        // refresh completes.
        Backend.await(() -> list.getAdapter() != first);

        AppBarLayout bar = screen.findViewById(R.id.app_bar_layout);
        // With the bar collapsed without animation, a downward pull over the list should leave
        // scrollOffset at 0 and turn refresh off, so the pull goes to the bar rather than to a
        // reload.
        bar.setExpanded(false, false);
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 600, 0));
        assertEquals(0, IndexDdqNewFragment.scrollOffset);
        assertFalse(swipe.isRefreshEnabled());

        // A new gesture that moves up (started beside the list, so the layout takes it whole)
        // leaves the bar collapsed, whatever the last gesture's point was.
        bar.setExpanded(false, false);
        // Ten pixels past the layout's width; the down at y 800 followed by a move to 750 is a 50
        // px upward drag.
        float beside = swipe.getWidth() + 10;
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, beside, 800, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, beside, 750, 0));
        assertTrue(IndexDdqNewFragment.scrollOffset < 0);
    }

    @Test
    public void theFloatButtonCountsTheRoundAndGoesBackToTheTop() throws Exception {
        openTab();
        RecyclerView list = showRound("08:00", "加厚珊瑚绒毛毯");
        // Scrolling moves only a laid-out list, and the 100_000 px scroll then overshoots to the
        // last goods.
        Backend.await(() -> list.getHeight() > 0);
        list.scrollBy(0, 100_000);
        View button = screen.findViewById(R.id.relative_float_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        // At the end of the 08:00 round both counts read 6, the number of goods that round has in
        // the stub data.
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_float_btn_num_current)).getText().toString());
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void anEmptyRoundShowsTheEmptyViewAndAFailedLoadRecovers() throws Exception {
        openTab();
        Backend.await(() -> Views.withText(screen, "20:00") != null);
        ((View) Views.withText(screen, "20:00").getParent()).performClick();
        // The 20:00 round has no goods, so its page shows the empty text.
        Backend.await(() -> Views.withText(screen, "本场暂无商品") != null);

        // With the server stopped, a freshly opened tab fails its first load and shows the error
        // view.
        server.stop();
        openTab();
        View error = screen.findViewById(R.id.linear_net_error_reload);
        Backend.await(() -> error.getVisibility() == View.VISIBLE);
        // After a restart, reload must rebuild the rounds and give the pager an adapter.
        server = Backend.start();
        screen.findViewById(R.id.btn_net_error_reload).performClick();
        Backend.await(() -> Views.withText(screen, "抢购中") != null);
        assertNotSame(null, tab.getViewPager().getAdapter());
    }
}

/*
 * Robolectric tests that drive the main screen's third tab against the stub server. openTab
 * selects the tab and returns the root view of its page fragment, and each test then polls that
 * view's texts with Backend.await, since loads finish off the main thread. Activity starts are
 * read in order from the application's shadow, so a start a test does not check must be popped
 * before the taps it does check.
 */
package com.rallemex.shoppingguide.page.index.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_net.api.RetrofitFactory;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;
import com.rallemex.shoppingguide.page.index.aindex.IndexActivity;
import com.rallemex.shoppingguide.page.search.GoodsSearchNewActivity;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

/** The category tab of the main screen: the categories from list/cates as vertical tabs over their pages. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {
    private StubServer server;

    @After
    public void stop() {
        // The reload test runs its first half with no server, so a failure there leaves this field
        // null.
        if (server != null) {
            Backend.stop(server);
        }
    }

    /**
     * Climbs from a label to the nearest ancestor with a click listener, because the label itself
     * is often not the view that handles taps; it assumes such an ancestor exists.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View openTab(IndexActivity activity) {
        // Looks the page up by the tag format FragmentPagerAdapter uses, here for position 2 of
        // the index pager, which matches the indicator child just clicked.
        activity.getTabIndicator().getChildAt(2).performClick();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.index_view_pager + ":2").getView();
    }

    @Test
    public void theTabsAndPagesGoInStepAndOpenTheirTargets() throws Exception {
        server = Backend.start();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, new Intent()).setup().get();
        View tab = openTab(activity);
        Backend.await(() -> Views.texts(tab).contains("连衣裙"));
        // Two seconds of looper time let a delayed first-start screen open, and the next line pops
        // it so later checks read only the starts the taps cause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the intro of a first start
        assertTrue(Views.texts(tab).containsAll(java.util.List.of("女装", "家居", "数码")));

        // Tab and page stay in step: tapping the second level-one tab must move the vertical pager
        // to item 1.
        clickable(Views.withText(tab.findViewById(R.id.tab_layout_category_level1), "家居")).performClick();
        Backend.await(() -> Views.texts(tab).contains("毛毯"));
        assertEquals(1, ((android.support.v4.view.ViewPager) tab.findViewById(R.id.vertical_viewpager_category_level1)).getCurrentItem());

        View item = Views.withText(tab.findViewById(R.id.vertical_viewpager_category_level1), "毛毯");
        // performItemClick needs the grid's direct child and that child's position, so the label
        // climbs until its parent is the grid.
        while (!(item.getParent() instanceof GridView)) {
            item = (View) item.getParent();
        }
        GridView grid = (GridView) item.getParent();
        grid.performItemClick(item, grid.getPositionForView(item), 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the very intent the tap produced, which shows that the
        // goods data travels with it.
        View page = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        Backend.await(() -> Views.texts(page).contains("¥39.9"));
        assertTrue(Views.texts(page).containsAll(java.util.List.of("加厚珊瑚绒毛毯", "20元券", "已售12034")));

        tab.findViewById(R.id.linear_title_search_bac).performClick();
        assertEquals(GoodsSearchNewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheBackendTheTabOffersAReloadThatRecovers() throws Exception {
        // Port 1 on the loopback address has no stub server behind it, so every request of the
        // first load fails.
        System.setProperty(RetrofitFactory.API_URL_SETTING, "http://127.0.0.1:1/");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, new Intent()).setup().get();
        View tab = openTab(activity);
        Backend.await(() -> tab.findViewById(R.id.linear_net_error_reload).getVisibility() == View.VISIBLE);

        // Once the backend is up, reload must fetch again, show the categories and hide the error
        // view.
        server = Backend.start();
        tab.findViewById(R.id.btn_net_error_reload).performClick();
        Backend.await(() -> Views.texts(tab).contains("连衣裙"));
        assertEquals(View.GONE, tab.findViewById(R.id.linear_net_error_reload).getVisibility());
    }
}

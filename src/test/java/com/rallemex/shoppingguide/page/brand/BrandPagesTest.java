/*
 * Drives the brand sale page and its detail page in Robolectric, against a backend started before
 * each test and stopped after it. Tests wait with Backend.await until text appears, then check the
 * page content. They cover the tabs and categories, that no static field holds the page after
 * destroy, and that both refresh and a finished countdown swap the list adapter. They also check
 * that an already ended brand leaves the adapter alone, that a failed load recovers, and that a
 * brand opens its detail.
 */
package com.rallemex.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Statics;
import com.rallemex.shoppingguide.testing.Views;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BrandPagesTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    /**
     * Starts the page with its title extra and returns the decor view, so text lookups search the
     * whole window.
     */
    private View openBrandPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class).putExtra("intent_title", "大牌特卖");
        return Robolectric.buildActivity(BrandActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * Climbs from a list item up to the nearest SwipeToLoadLayout and takes its swipe_target child
     * as the list. If no such layout sits above the item, the walk reaches a null parent and
     * throws NullPointerException.
     */
    private static RecyclerView listAround(View item) {
        ViewParent parent = item.getParent();
        while (!(parent instanceof SwipeToLoadLayout)) {
            parent = parent.getParent();
        }
        return (RecyclerView) ((SwipeToLoadLayout) parent).findViewById(R.id.swipe_target);
    }

    @Test
    public void brandPageShowsItsTitleTabsAndEachCategorysBrands() throws Exception {
        View screen = openBrandPage();
        Backend.await(() -> Views.withText(screen, "南极人") != null);
        assertNotNull(Views.withText(screen, "大牌特卖"));
        assertNotNull(Views.withText(screen, "小米"));
        assertNotNull(Views.withText(screen, "加厚珊瑚绒毛毯"));

        Views.withText(screen, "食品").performClick();
        Backend.await(() -> Views.withText(screen, "三只松鼠") != null);
        assertNotNull(Views.withText(screen, "坚果大礼包"));
    }

    @Test
    public void closingTheBrandPageLeavesNoneOfItsViewsHeld() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class).putExtra("intent_title", "大牌特卖");
        ActivityController<BrandActivity> page =
                Robolectric.buildActivity(BrandActivity.class, intent).setup();
        Backend.await(() -> Views.withText(page.get().getWindow().getDecorView(), "南极人") != null);
        // After a full pause, stop and destroy, Statics.held must find no static reference to the
        // activity.
        page.pause().stop().destroy();
        assertEquals(List.of(), Statics.held(BrandActivity.class));
    }

    @Test
    public void refreshAndAnEndedCountdownReloadTheList() throws Exception {
        View screen = openBrandPage();
        Backend.await(() -> Views.withText(screen, "南极人") != null);
        RecyclerView list = listAround(Views.withText(screen, "加厚珊瑚绒毛毯"));
        // Adapters are compared by identity, because each reload is expected to install a new
        // adapter rather than update the old one.
        RecyclerView.Adapter first = list.getAdapter();

        ((SwipeToLoadLayout) list.getParent()).setRefreshing(true);
        Backend.await(() -> list.getAdapter() != first);
        RecyclerView.Adapter refreshed = list.getAdapter();

        // Posting the countdown-finished event on the default EventBus is the second reload
        // trigger. The last check confirms the list did not return to the first adapter.
        EventBus.getDefault().post(new CountdownTimerFinishEvent());
        Backend.await(() -> list.getAdapter() != refreshed);
        assertNotSame(first, list.getAdapter());
    }

    @Test
    public void aPickedBrandThatHasEndedIsListedWithoutReloadingTheList() throws Exception {
        Backend.stop(server);
        // Restarts the backend with the second brand's end_hours set to -1, so that brand is shown
        // as ended from the first load.
        server = Backend.start(data -> data.getAsJsonArray("brands").get(1).getAsJsonObject().addProperty("end_hours", -1));
        View screen = openBrandPage();
        Backend.await(() -> Views.withText(screen, "已结束") != null);
        RecyclerView.Adapter shown = listAround(Views.withText(screen, "加厚珊瑚绒毛毯")).getAdapter();
        // Advances the main looper 30 times by 100 ms, three simulated seconds in all, with short
        // real sleeps for background threads. No countdown in that time may reload the list.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertSame(shown, listAround(Views.withText(screen, "加厚珊瑚绒毛毯")).getAdapter());
    }

    @Test
    public void failedLoadShowsTheErrorViewAndReloadRecovers() throws Exception {
        // With the server stopped before launch, the first load fails and the error view must
        // appear.
        server.stop();
        View screen = openBrandPage();
        View error = screen.findViewById(R.id.linear_net_error_reload);
        Backend.await(() -> error.getVisibility() == View.VISIBLE);

        // A new server has to be running before reload is pressed; afterwards the error view must
        // be GONE again.
        server = Backend.start();
        screen.findViewById(R.id.btn_net_error_reload).performClick();
        Backend.await(() -> Views.withText(screen, "南极人") != null);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aBrandOpensItsDetailWithItsGoods() throws Exception {
        View screen = openBrandPage();
        Backend.await(() -> Views.withText(screen, "食品") != null);
        Views.withText(screen, "食品").performClick();
        Backend.await(() -> Views.withText(screen, "三只松鼠") != null);
        ((View) Views.withText(screen, "三只松鼠").getParent()).performClick();

        // The brand tap must start BrandDetailActivity, and the recorded intent is then used to
        // launch that activity directly.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), detail.getComponent().getClassName());
        View detailScreen = Robolectric.buildActivity(BrandDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        Backend.await(() -> Views.withText(detailScreen, "坚果大礼包") != null);
        assertNotNull(Views.withText(detailScreen, "牛奶纯奶24盒"));
        // The detail must list only this brand's goods, so a good from the first category's brand
        // has to be absent.
        assertEquals(null, Views.withText(detailScreen, "加厚珊瑚绒毛毯"));
    }
}

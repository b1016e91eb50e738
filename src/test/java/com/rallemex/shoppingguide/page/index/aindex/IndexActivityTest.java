/*
 * Runs the main screen against a local backend. It covers the home content, each tab button, a
 * home tab whose data arrives after the user left it, cleanup after destroy, back keys, push
 * routing, the update check and checks after login. launch starts a backend only when the server
 * field is empty, and @After stops whatever the field holds, so any test that restarts the server
 * assigns it to the field. Some tests depend on static state carried across launches within one
 * test, such as UpdateUtil's state and whether the intro has been shown.
 */
package com.rallemex.shoppingguide.page.index.aindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1283427.R;
import com.google.gson.JsonObject;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.rallemex.shoppingguide.cache.prefs.UserStore;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;
import com.rallemex.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.rallemex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.rallemex.shoppingguide.page.index.nine.IndexNineView;
import com.lordatix.push.store.PushUploadStore;
import com.rallemex.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.rallemex.shoppingguide.page.personal.login.UserLoginActivity;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Statics;
import com.rallemex.shoppingguide.testing.Views;
import com.rallemex.shoppingguide.util.update.UpdateUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StubServer;

/** The main screen against the backend stand-in: its tabs, push routing, back keys, update and user checks. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    private StubServer server;

    @After
    public void stop() {
        Backend.stop(server);
    }

    /**
     * Reuses a server a test already started, so a test can start the backend with changed data
     * before launching.
     */
    private IndexActivity launch(Intent intent) throws Exception {
        if (server == null) {
            server = Backend.start();
        }
        return Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
    }

    private static Intent push(int type, String url) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(type);
        bean.setUrl(url);
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }

    /**
     * Finds a tab's fragment by the tag FragmentPagerAdapter gives it, android:switcher:<pager
     * id>:<index>, and lists its texts. The fragment must already exist, or getView is called on
     * null.
     */
    private static List<String> page(IndexActivity activity, int index) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.index_view_pager + ":" + index);
        return Views.texts(page.getView());
    }

    private static void tapTab(IndexActivity activity, int index) {
        RecyclerView tabs = activity.getTabIndicator();
        tabs.getChildAt(index).performClick();
    }

    @Test
    public void homeShowsTheModulesAndGoods() throws Exception {
        IndexActivity activity = launch(new Intent());
        Backend.await(() -> page(activity, 0).contains("加厚珊瑚绒毛毯"));
        List<String> home = page(activity, 0);
        assertTrue(home.containsAll(List.of("品牌特卖", "双十二大促今晚开抢", "家居", "领券")));
        assertEquals(0, activity.getIndexViewPager().getCurrentItem());
    }

    @Test
    public void eachTabButtonShowsItsTabWithItsData() throws Exception {
        IndexActivity activity = launch(new Intent());
        String[] expected = {"加厚珊瑚绒毛毯", "精选", "女装", "抢购中", "登录/注册"};
        // Goes from the last tab to the first, so each tab, the first one included, is reached by
        // a real tab change.
        for (int i = 4; i >= 0; i--) {
            final int index = i;
            tapTab(activity, index);
            assertEquals(index, activity.getIndexViewPager().getCurrentItem());
            assertTrue(activity.getTabIndicator().getChildAt(index).isSelected());
            Backend.await(() -> page(activity, index).contains(expected[index]));
        }
    }

    @Test
    public void homeLeftBeforeItsColumnsAnswerShowsThemOnReturn() throws Exception {
        // A TestScheduler stands in for the IO scheduler, so no background work runs until
        // triggerActions. The home requests are therefore still pending when the user switches to
        // tab 4 and back.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            IndexActivity activity = launch(new Intent());
            tapTab(activity, 4);
            tapTab(activity, 0);
            Backend.await(() -> {
                // Each polling round releases the queued IO work, so the answers arrive only after
                // the return to the home tab.
                io.triggerActions();
                return page(activity, 0).contains("加厚珊瑚绒毛毯");
            });
        } finally {
            // Resets the scheduler hooks so later tests get the normal IO scheduler back.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void closingTheMainScreenLeavesItAndItsTabsUnheld() throws Exception {
        server = Backend.start();
        ActivityController<IndexActivity> screen =
                Robolectric.buildActivity(IndexActivity.class, new Intent()).setup();
        IndexActivity activity = screen.get();
        Backend.await(() -> page(activity, 0).contains("加厚珊瑚绒毛毯"));
        screen.pause().stop().destroy();
        // Once destroyed, the activity must be unregistered from the default EventBus, and no
        // static field may hold it or its three tab fragments.
        assertFalse(EventBus.getDefault().isRegistered(activity));
        for (Class<?> type : List.of(IndexActivity.class, IndexHomeNewFragment.class, IndexCategoryPro2Fg.class,
                IndexDdqNewFragment.class)) {
            assertEquals(type.getSimpleName(), List.of(), Statics.held(type));
        }
    }

    @Test
    public void backFromATabReturnsHomeAndADoubleBackExits() throws Exception {
        IndexActivity activity = launch(new Intent());
        for (int i = 1; i <= 4; i++) {
            tapTab(activity, i);
            // On any tab but the first, back is consumed and moves to tab 0 instead of exiting.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(0, activity.getIndexViewPager().getCurrentItem());
        }
        // On tab 0 the first back only shows the exit-hint toast, and the second back finishes the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次就退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushesOpenTheTabTheyName() throws Exception {
        // A type 3 push names a tab in its url: Ddq opens tab 3, while an unknown name falls back
        // to tab 0.
        IndexActivity activity = launch(push(3, "Ddq"));
        assertEquals(3, activity.getIndexViewPager().getCurrentItem());

        activity.onNewIntent(push(3, "Unknown"));
        assertEquals(0, activity.getIndexViewPager().getCurrentItem());
        Backend.await(() -> page(activity, 0).contains("加厚珊瑚绒毛毯"));

        // Idling two simulated seconds lets delayed starts happen, and the loop drains every
        // recorded start so later checks see only new ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the intro, shown once
        }
        // A type 13 push carrying a goods id stays on tab 0 and must open the goods detail.
        IndexActivity pick = launch(push(13, "1004"));
        assertEquals(0, pick.getIndexViewPager().getCurrentItem());
        Backend.await(() -> GoodsDetailActivity.class.getName().equals(nextStarted(pick)));
        shadowOf(pick).getNextStartedActivity();

        // A type 12 push opens tab 1 and must move its inner pager to page 2 for the named
        // category.
        IndexActivity started = launch(push(12, "digital"));
        assertEquals(1, started.getIndexViewPager().getCurrentItem());
        Backend.await(() -> page(started, 1).contains("数码"));
        ViewPager nine = ((IndexNineView) started.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.index_view_pager + ":1")).getViewPager();
        Backend.await(() -> nine.getCurrentItem() == 2);
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndTheCurrentOneNone() throws Exception {
        JsonObject latest = new JsonObject();
        latest.addProperty("version", "1.1.0");
        latest.addProperty("notes", "新增签到提醒");
        latest.addProperty("forced", 0);
        latest.addProperty("url", "https://mapi.shopguide.example/files/shoppingguide-1.1.0.apk");
        // Starts the backend with an unforced latest_version entry, so the remind dialog is
        // expected on launch.
        server = Backend.start(data -> data.add("latest_version", latest));
        IndexActivity activity = launch(new Intent());
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("app_update_remind") != null);
        // The state is already done while the remind dialog is showing, before the user answers
        // it.
        assertEquals(UpdateUtil.STATE_DONE, UpdateUtil.getState());
        android.app.Dialog remind = ((android.support.v4.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("app_update_remind")).getDialog();
        assertTrue(Views.texts(remind.getWindow().getDecorView()).contains("新增签到提醒"));
        remind.findViewById(com.lordatix.lib_view.R.id.tv_dialog_update_info_remind).performClick();
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("update_download") != null);
        Backend.stop(server);

        // Clearing the field makes launch start a plain backend; the state still ends up done and
        // no remind dialog may appear.
        server = null;
        IndexActivity current = launch(new Intent());
        Backend.await(() -> UpdateUtil.getState() == UpdateUtil.STATE_DONE);
        assertNull(current.getSupportFragmentManager().findFragmentByTag("app_update_remind"));
    }

    /**
     * Logs in through the real login screen against a fresh backend and waits until that screen
     * finishes. It sets the server field, so the next launch reuses the same server.
     */
    private void login(String phone) throws Exception {
        server = Backend.start();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Backend.await(login::isFinishing);
    }

    @Test
    public void aUserTheBackendMarksLoggedOffIsLoggedOutOnResume() throws Exception {
        login("13800000002");
        assertEquals("1002", UserStore.getUserId());

        launch(new Intent());
        // The backend marks this user as logged off, so opening the main screen must clear the
        // stored user id.
        Backend.await(() -> UserStore.getUserId().isEmpty());
    }

    @Test
    public void aLoggedInUsersPushClientIsUploadedAndTheIntroShownOnce() throws Exception {
        login("13800000001");
        IndexActivity activity = launch(new Intent());
        // For a logged-in user the push client upload has to finish and the intro has to start. A
        // second launch then starts nothing within two idle seconds.
        Backend.await(() -> PushUploadStore.getInstance().isUploaded(activity));
        assertEquals("1001", UserStore.getUserId());
        Backend.await(() -> NewUserIntroActivity.class.getName().equals(nextStarted(activity)));
        shadowOf(activity).getNextStartedActivity();

        IndexActivity again = launch(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static String nextStarted(IndexActivity activity) {
        // peek leaves the intent queued, so Backend.await can check it on each poll without
        // consuming it.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}

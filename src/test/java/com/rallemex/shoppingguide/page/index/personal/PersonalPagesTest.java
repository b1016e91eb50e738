/*
 * Drives the personal-center tab and the pages reached from it against a stub backend: login,
 * favorites, footprints, sign-in, messages and settings. Some tests build pages directly; others
 * go through IndexActivity, whose intro launch is consumed first. login fills and submits the
 * login page and waits until that page either finishes or shows a toast. Because Robolectric only
 * records started activities, each test reads the next started intent and builds the target page
 * itself. Pausing a page before login and resuming it afterwards runs its resume path, which is
 * how a page's reaction to a login or logout is checked.
 */
package com.rallemex.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;
import com.rallemex.shoppingguide.page.favorite.FavoriteActivity;
import com.rallemex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.rallemex.shoppingguide.page.index.aindex.IndexActivity;
import com.rallemex.shoppingguide.page.personal.login.UserLoginActivity;
import com.rallemex.shoppingguide.page.personal.msg.MessageActivity;
import com.rallemex.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.rallemex.shoppingguide.page.point.SignInActivity;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalPagesTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private FragmentActivity host;

    /**
     * Hosts the personal fragment directly in a bare activity, without IndexActivity or its intro.
     */
    private View openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IndexPersonalCenterFragment.newInstance("own")).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return screen(host);
    }

    private void login(String phone, String password) throws Exception {
        // Clears earlier toasts, so a toast left by a previous login cannot end the wait below.
        ShadowToast.reset();
        UserLoginActivity page = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edt_login_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.edt_login_password)).setText(password);
        page.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the page, while a rejected one shows a toast; the wait ends
        // on either outcome.
        Backend.await(() -> page.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    private static <T extends Activity> T open(Class<T> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    /** The main screen on tab 我的, once a first start's intro has passed. */
    private static ActivityController<IndexActivity> mainOnTab() {
        // The intent carries no extras.
        ActivityController<IndexActivity> main = Robolectric.buildActivity(IndexActivity.class, new Intent()).setup();
        // Lets two seconds of delayed main-thread work run, which covers the intro that a first
        // start shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Discards the activity the intro started, so later nextStarted calls return only what the
        // test triggers.
        nextStarted();
        // Child 4 of the tab indicator is the 我的 tab.
        main.get().getTabIndicator().getChildAt(4).performClick();
        return main;
    }

    private static View tab(IndexActivity main) {
        // This is the tag FragmentPagerAdapter gives the page at position 4 of index_view_pager,
        // the tab opened in mainOnTab.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.index_view_pager + ":4").getView();
    }

    private static Intent nextStarted() {
        // Reads from the application's shadow, so starts from any activity are seen. Each call
        // removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggingInFromTheFavoritesPromptListsTheFavoritesOnReturn() throws Exception {
        ActivityController<IndexActivity> main = mainOnTab();
        // The points row stays hidden while nobody is logged in.
        assertEquals(View.GONE, tab(main.get()).findViewById(R.id.linear_personal_point_info).getVisibility());
        tab(main.get()).findViewById(R.id.linear_to_collect).performClick();
        Intent opened = nextStarted();
        assertEquals(FavoriteActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<FavoriteActivity> favorites = Robolectric.buildActivity(FavoriteActivity.class, opened).setup();
        // Opening favorites while logged out both shows the not-logged-in view and starts the
        // login page.
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.VISIBLE, favorites.get().findViewById(R.id.linear_not_login).getVisibility());

        // The pause and resume around login make favorites resume after the login, and the list is
        // expected to load then.
        favorites.pause();
        login("13800000001", "123456");
        favorites.resume();
        Backend.await(() -> Views.withText(screen(favorites.get()), "儿童益智积木") != null);
        assertEquals(View.GONE, favorites.get().findViewById(R.id.linear_not_login).getVisibility());
    }

    @Test
    public void theFootprintEntryLeadsToLoginThenListsTheBrowsedGoods() throws Exception {
        ActivityController<IndexActivity> main = mainOnTab();
        tab(main.get()).findViewById(R.id.linear_to_footprint).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13800000001", "123456");
        tab(main.get()).findViewById(R.id.linear_to_footprint).performClick();
        Intent opened = nextStarted();
        assertEquals(BrowseGoodsActivity.class.getName(), opened.getComponent().getClassName());

        View page = screen(Robolectric.buildActivity(BrowseGoodsActivity.class, opened).setup().get());
        Backend.await(() -> Views.withText(page, "纯棉短袖T恤男") != null);
        View expired = Views.withText(page, "纯棉短袖T恤男");
        // Climbs from the goods name to the nearest ancestor with a click listener, which is the
        // list item. This way the 已失效 label is checked inside that same item.
        while (!expired.hasOnClickListeners()) {
            expired = (View) expired.getParent();
        }
        assertTrue(Views.texts(expired).contains("已失效"));
        // Exactly one footprint is marked expired, and even that item still opens the goods
        // detail.
        assertEquals(1, java.util.Collections.frequency(Views.texts(page), "已失效"));
        assertTrue(Views.texts(page).contains("¥29.9"));
        expired.performClick();
        assertEquals(GoodsDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void afterLoginTheTabShowsTheUsersNameAndPoints() throws Exception {
        // A wrong password leaves the login page open and shows the error toast, which the next
        // assertion checks.
        login("13800000001", "wrong");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        login("13800000001", "123456");
        View tab = openTab();
        Backend.await(() -> Views.withText(tab, "小美") != null);
        assertEquals("120", ((TextView) tab.findViewById(R.id.tv_personal_module_point_info_num)).getText().toString());
        Backend.await(() -> Views.withText(tab, "签到领10积分") != null);
    }

    @Test
    public void signingInMarksTodaySignedAndAddsThePoints() throws Exception {
        login("13800000001", "123456");
        SignInActivity sign = open(SignInActivity.class);
        Backend.await(() -> Views.withText(screen(sign), "签到领10积分") != null);
        sign.findViewById(R.id.btn_sign_in).performClick();
        Backend.await(() -> Views.withText(screen(sign), "今日已签到") != null);
        // 120 points before plus 10 for signing in gives 130; the button is then disabled for the
        // rest of the day.
        assertEquals("130", ((TextView) sign.findViewById(R.id.tv_sign_points)).getText().toString());
        assertFalse(sign.findViewById(R.id.btn_sign_in).isEnabled());

        // A tab opened after signing in also shows today as signed.
        View tab = openTab();
        Backend.await(() -> Views.withText(tab, "今日已签到") != null);
    }

    @Test
    public void favoritesListTheUsersGoodsAndDeleteTheSelectedOnTheBackend() throws Exception {
        login("13800000001", "123456");
        FavoriteActivity favorites = open(FavoriteActivity.class);
        View page = screen(favorites);
        Backend.await(() -> Views.withText(page, "儿童益智积木") != null);
        // The stub account starts with 3 favorites, 1 of them invalid.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_collect_all_num)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_collect_invalid_num)).getText().toString());

        page.findViewById(R.id.linear_collect_manage).performClick();
        // In manage mode, the invalid checkbox selects the invalid favorites; delete then removes
        // them, leaving the valid ones listed.
        page.findViewById(R.id.linear_invalid_cbx).performClick();
        page.findViewById(R.id.linear_collect_delete).performClick();
        Backend.await(() -> Views.withText(page, "儿童益智积木") == null && Views.withText(page, "无线蓝牙耳机") != null);

        // A fresh page reads from the backend again. A count of 3 − 1 = 2 shows the deletion was
        // stored there and not only removed on screen.
        FavoriteActivity again = open(FavoriteActivity.class);
        Backend.await(() -> Views.withText(screen(again), "加厚珊瑚绒毛毯") != null);
        assertEquals("2", ((TextView) again.findViewById(R.id.tv_collect_all_num)).getText().toString());
        again.findViewById(R.id.linear_left_back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aUserWithoutFavoritesSeesAnEmptyList() throws Exception {
        // This second account has no favorites.
        login("13800000002", "123456");
        FavoriteActivity favorites = open(FavoriteActivity.class);
        Backend.await(() -> "0".equals(((TextView) favorites.findViewById(R.id.tv_collect_all_num)).getText().toString()));
        // An empty list must show neither the not-logged-in view nor the network error view.
        assertEquals(View.GONE, favorites.findViewById(R.id.linear_not_login).getVisibility());
        assertEquals(View.GONE, favorites.findViewById(R.id.linear_net_error_reload).getVisibility());
    }

    @Test
    public void messagesListTheUsersMessages() throws Exception {
        login("13800000001", "123456");
        MessageActivity messages = open(MessageActivity.class);
        Backend.await(() -> Views.withText(screen(messages), "签到提醒") != null);
        assertNotNull(Views.withText(screen(messages), "您收藏的无线蓝牙耳机降价了"));
    }

    @Test
    public void theTabShowsTheLoginAndTheLogoutThatJustHappenedOnReturn() throws Exception {
        ActivityController<IndexActivity> main = mainOnTab();
        Views.withText(tab(main.get()), "登录/注册").performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Pausing the main screen first makes its resume show the login that happens meanwhile,
        // without reopening the tab.
        main.pause();
        login("13800000001", "123456");
        main.resume();
        Backend.await(() -> Views.withText(tab(main.get()), "小美") != null);
        assertEquals("120", ((TextView) tab(main.get()).findViewById(R.id.tv_personal_module_point_info_num)).getText().toString());

        main.pause();
        UserSettingNewActivity settings = open(UserSettingNewActivity.class);
        assertNotNull(Views.withText(screen(settings), "当前版本 1.0.0"));
        settings.findViewById(R.id.btn_setting_logout).performClick();
        // Logging out finishes the settings page. The tab, resumed afterwards, is expected to show
        // the login prompt and no user name.
        assertTrue(settings.isFinishing());
        main.resume();
        assertNotNull(Views.withText(tab(main.get()), "登录/注册"));
        assertNull(Views.withText(tab(main.get()), "小美"));
    }
}

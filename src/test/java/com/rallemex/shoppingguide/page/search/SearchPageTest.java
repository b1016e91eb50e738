/*
 * Checks the search page GoodsSearchNewActivity against a stub backend: hot words, typed keywords,
 * paging, the recommendations row, the coupon filter, history and closing. openOn opens the page
 * and stores the server it runs against, so that the @After method stops that server. A test that
 * needs different data stops the default backend and calls openOn with a configured one. type
 * fills the keyword box and presses search, and results returns the result list that the
 * assertions inspect. The item counts are consistent with one extra item for the 为你推荐 row: for
 * example, 7 items pair with a goods total of 6.
 */
package com.rallemex.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    private StubServer server;
    private GoodsSearchNewActivity activity;
    private View screen;

    @Before
    public void open() throws Exception {
        openOn(Backend.start());
    }

    /** Opens the page on this backend, once its hot words are in; a test that changes the data opens it again on the new backend. */
    private void openOn(StubServer backend) throws Exception {
        server = backend;
        activity = Robolectric.buildActivity(GoodsSearchNewActivity.class).setup().get();
        screen = activity.getWindow().getDecorView();
        // Waits for the hot word 耳机, so every test starts with the page's first load done.
        Backend.await(() -> Views.withText(screen, "耳机") != null);
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    private void type(String keyword) {
        ((EditText) screen.findViewById(R.id.edt_search_new_keyword_input)).setText(keyword);
        screen.findViewById(R.id.tv_search_new_do_search).performClick();
    }

    private RecyclerView results() {
        return screen.findViewById(R.id.swipe_target);
    }

    @Test
    public void aHotWordSearchesItAndAGoodsOpensItsDetail() throws Exception {
        Views.withText(screen, "耳机").performClick();
        Backend.await(() -> Views.withText(results(), "无线蓝牙耳机") != null);
        assertNull(Views.withText(results(), "加厚珊瑚绒毛毯"));

        ((View) Views.withText(results(), "无线蓝牙耳机").getParent().getParent()).performClick();
        // The click on the item two parents above the name starts the detail page. It is built
        // from the captured intent, because Robolectric does not launch it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        View detailScreen = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        assertNotNull(Views.withText(detailScreen, "无线蓝牙耳机"));
        assertNotNull(Views.withText(detailScreen, "¥89"));
        assertNotNull(Views.withText(detailScreen, "40元券"));
    }

    @Test
    public void aTypedKeywordListsItsGoodsPageByPageThenTheRecommendations() throws Exception {
        type("毛毯");
        // The first page holds 4 goods, and each name must contain the keyword.
        Backend.await(() -> results().getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(((TextView) results().getChildAt(i).findViewById(R.id.tv_goods_name)).getText().toString().contains("毛毯"));
        }
        Backend.await(() -> results().getHeight() > 0);
        results().scrollBy(0, 100_000);
        // Scrolling to the end loads the rest. The 7 items are 6 matches plus the recommendations
        // row, and the total counter reads 6.
        Backend.await(() -> results().getAdapter().getItemCount() == 7);
        assertNotNull(Views.withText(results(), "为你推荐"));
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        results().scrollBy(0, 100_000);
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_float_btn_num_current)).getText().toString());

        screen.findViewById(R.id.tg_search_new_switch_layout).performClick();
        // The layout toggle swaps the list to a staggered grid.
        assertTrue(results().getLayoutManager() instanceof StaggeredGridLayoutManager);
    }

    @Test
    public void aFirstPageThatDoesNotFillTheListLoadsTheNext() throws Exception {
        Backend.stop(server);
        // The lambda sets search_page_size to 2 in the stub data, so each page returns only 2
        // goods.
        openOn(Backend.start(data -> data.addProperty("search_page_size", 2)));
        type("毛毯");
        // A first page of 2 does not fill the list, so the page must load the next page on its own
        // until all 4 matches show.
        Backend.await(() -> results().getAdapter().getItemCount() == 4);
    }

    @Test
    public void aNewKeywordFromAScrolledListPagesFromItsStart() throws Exception {
        Backend.stop(server);
        openOn(Backend.start(data -> data.addProperty("search_page_size", 2)));
        type("毛毯");
        Backend.await(() -> results().getHeight() > 0 && results().getAdapter().getItemCount() >= 2);
        // Each scroll can load at most one more page, so scrolling repeats inside the wait until
        // the recommendations row shows that the last page has arrived.
        Backend.await(() -> {
            results().scrollBy(0, 100_000);
            return Views.withText(results(), "为你推荐") != null;
        });

        type("绒");
        // The new keyword must restart at page 1: its 4 matches plus the recommendations row give
        // 5, listed from the first match on, not from the old scroll position.
        Backend.await(() -> results().getAdapter().getItemCount() == 5);
        assertNotNull(Views.withText(results(), "为你推荐"));
        String[] expected = {"加厚珊瑚绒毛毯", "珊瑚绒毛毯双人", "法兰绒毛毯午睡", "羊羔绒毛毯加厚"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) results().getChildAt(i).findViewById(R.id.tv_goods_name)).getText().toString());
        }
    }

    @Test
    public void theCouponFilterLeavesOnlyGoodsWithACoupon() throws Exception {
        type("毛毯");
        Backend.await(() -> results().getAdapter().getItemCount() == 4);
        screen.findViewById(R.id.tv_search_new_filter).performClick();
        screen.findViewById(R.id.cb_search_filter_coupon).performClick();
        screen.findViewById(R.id.btn_search_filter_done).performClick();
        Backend.await(() -> Views.withText(results(), "为你推荐") != null);
        // The coupon filter drops 法兰绒毛毯午睡, so 4 goods become 3, plus the recommendations row gives
        // 5.
        assertEquals(5, results().getAdapter().getItemCount());
        assertNull(Views.withText(results(), "法兰绒毛毯午睡"));
    }

    @Test
    public void historyKeepsTheWordsSearchedAndClears() throws Exception {
        type("保温杯");
        Backend.await(() -> Views.withText(results(), "保温杯316不锈钢") != null);
        type("耳机");
        Backend.await(() -> Views.withText(results(), "无线蓝牙耳机") != null);
        screen.findViewById(R.id.linear_search_new_keyword_show_base).performClick();
        View history = screen.findViewById(R.id.flowlayout_search_new_history);
        // History lists the most recent search first, so 耳机 comes before 保温杯.
        assertEquals("耳机", ((TextView) ((android.view.ViewGroup) history).getChildAt(0)).getText().toString());
        assertEquals("保温杯", ((TextView) ((android.view.ViewGroup) history).getChildAt(1)).getText().toString());

        screen.findViewById(R.id.linear_search_new_clear_history).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.linear_search_new_history_base).getVisibility());
    }

    @Test
    public void anEmptyKeywordDoesNotSearchAndAMissOnlyRecommends() throws Exception {
        // A keyword of only spaces counts as empty, so no search runs and the results area stays
        // hidden.
        type("  ");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.relative_search_result_base).getVisibility());

        type("手表");
        Backend.await(() -> Views.withText(results(), "为你推荐") != null);
        // A keyword with no matches leaves just the recommendations row, 1 item.
        assertEquals(1, results().getAdapter().getItemCount());
    }

    @Test
    public void closingHidesTheKeyboardAndFinishes() {
        View input = screen.findViewById(R.id.edt_search_new_keyword_input);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the later assertion proves that closing the page hides
        // it.
        keyboard.showSoftInput(input, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        screen.findViewById(R.id.linear_search_new_back).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks the ranking page SnapUpNewActivity against a stub backend: its title from the intent, its
 * category tabs, the rank order of its goods, the floating counter driven by scrolling, and the
 * empty view. @Before opens the page and waits for the first goods, so every test starts from a
 * loaded list.
 */
package com.rallemex.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SnapUpPagesTest {
    private StubServer server;
    private View screen;

    @Before
    public void open() throws Exception {
        server = Backend.start();
        // The page title comes from the intent_title extra, which the first test looks for on
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnapUpNewActivity.class).putExtra("intent_title", "疯抢排行榜");
        screen = Robolectric.buildActivity(SnapUpNewActivity.class, intent).setup().get().getWindow().getDecorView();
        Backend.await(() -> Views.withText(screen, "洗衣凝珠100颗") != null);
    }

    @After
    public void stopBackend() {
        Backend.stop(server);
    }

    @Test
    public void titleTabsAndGoodsInRankOrderShow() {
        assertNotNull(Views.withText(screen, "疯抢排行榜"));
        assertNotNull(Views.withText(screen, "数码"));
        assertNotNull(Views.withText(screen, "图书"));
        List<String> texts = Views.texts(screen);
        // Compares positions in the collected on-screen texts, so the goods must render in rank
        // order.
        int first = texts.indexOf("洗衣凝珠100颗");
        assertTrue(first < texts.indexOf("手机壳防摔"));
        assertTrue(texts.indexOf("手机壳防摔") < texts.indexOf("牛奶纯奶24盒"));
    }

    @Test
    public void theCounterFollowsTheList() throws Exception {
        // Three parents up from the goods name reach the RecyclerView, which depends on the item
        // layout's nesting depth.
        RecyclerView list = (RecyclerView) Views.withText(screen, "洗衣凝珠100颗").getParent().getParent().getParent();
        View floatButton = screen.findViewById(R.id.relative_float_btn);
        assertEquals(View.GONE, floatButton.getVisibility());
        // scrollBy does nothing on a list that has no height yet, so this waits for layout.
        Backend.await(() -> list.getHeight() > 0);
        // 100_000 px overshoots any list length, so the list ends at its last item.
        list.scrollBy(0, 100_000);
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        // At the end, both the current position and the total read 21, the number of goods in the
        // list.
        assertEquals("21", ((TextView) screen.findViewById(R.id.tv_float_btn_num_current)).getText().toString());
        assertEquals("21", ((TextView) screen.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        // Clicking the float button hides it again.
        floatButton.performClick();
        assertEquals(View.GONE, floatButton.getVisibility());
    }

    @Test
    public void anEmptyTabShowsTheEmptyView() throws Exception {
        // The 图书 tab has no goods in the stub data, so the list shows its empty view.
        Views.withText(screen, "图书").performClick();
        Backend.await(() -> Views.withText(screen, "暂无商品") != null);
    }
}

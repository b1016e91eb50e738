/*
 * Checks the home fragment end to end against a stub backend. It attaches the fragment to a bare
 * FragmentActivity, waits for goods from the backend to render, checks the column titles in the
 * tab strip, and switches pages by clicking one. It ends by destroying the host and checking that
 * IndexHomeFragment's statics hold nothing. The stub server is stopped in the finally block, so a
 * failed assertion does not leave it running for later tests.
 */
package com.rallemex.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Statics;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.StubServer;

/** The older home page, created in an activity: the backend's home columns as its tabs and pages. */
@RunWith(RobolectricTestRunner.class)
public class IndexHomeFragmentTest {
    @Test
    public void itShowsTheHomeColumnsAsTabsAndPages() throws Exception {
        StubServer server = Backend.start();
        try {
            ActivityController<FragmentActivity> controller =
                    Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = controller.get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, IndexHomeFragment.newInstance("home")).commit();
            // The commit is asynchronous, so it is run now; this way the fragment's views exist
            // before the decor view is searched.
            host.getSupportFragmentManager().executePendingTransactions();
            View page = host.getWindow().getDecorView();
            Backend.await(() -> Views.texts(page).contains("加厚珊瑚绒毛毯"));
            assertTrue(Views.texts(page.findViewById(R.id.cm)).containsAll(List.of("精选", "家居", "数码", "领券")));

            Views.withText(page.findViewById(R.id.cm), "数码").performClick();
            // The page index is read from the static viewPager, and the expected tab order puts 数码
            // at position 2.
            assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
            Backend.await(() -> Views.texts(page).contains("充电宝20000毫安"));

            controller.pause().stop().destroy();
            // The destroy lifecycle must release the fragment's static state, including the
            // viewPager read above, so the list of held values is expected to be empty.
            assertEquals(List.of(), Statics.held(IndexHomeFragment.class));
        } finally {
            Backend.stop(server);
        }
    }
}

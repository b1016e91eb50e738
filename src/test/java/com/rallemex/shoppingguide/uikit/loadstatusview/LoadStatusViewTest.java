/*
 * Checks that LoadStatusView holds exactly one child as it switches between its loading, empty and
 * failed states. The texts given for the empty and failed states must reach the inflated views.
 * The retry buttons in both the failed view and the no-network view must call the same listener.
 */
package com.rallemex.shoppingguide.uikit.loadstatusview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadStatusViewTest {

    @Test
    public void showsOneStatusAtATimeAndRetryFires() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadStatusView view = new LoadStatusView(activity);
        // A one-element array so the lambda can count clicks.
        int[] retries = {0};
        view.setRetryClickListener(v -> retries[0]++);

        view.showLoadingView();
        assertEquals(1, view.getChildCount());
        assertSame(view.getLoadingView(), view.getChildAt(0));

        view.setEmptyContent(0, "没有商品");
        view.showEmptyView();
        assertEquals(1, view.getChildCount());
        assertEquals("没有商品", ((TextView) view.getChildAt(0).findViewById(R.id.empty_text)).getText().toString());

        view.showFailedViewWithMessage("网络出错");
        assertEquals(1, view.getChildCount());
        assertEquals("网络出错", ((TextView) view.getChildAt(0).findViewById(R.id.loading_retry)).getText().toString());
        // performClick returns true only when a click listener ran, so this also proves the retry
        // button is wired.
        assertTrue(view.getChildAt(0).findViewById(R.id.global_retry_loading).performClick());
        assertEquals(1, retries[0]);

        // No show method for the no-network view is used here; it is added by hand after clearing.
        // Its retry click raising the count to 2 shows it shares the listener set earlier.
        view.clearStatusViews();
        view.addView(view.getNoNetView());
        assertEquals(1, view.getChildCount());
        view.getChildAt(0).findViewById(R.id.global_retry_loading).performClick();
        assertEquals(2, retries[0]);
    }
}

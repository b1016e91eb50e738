/*
 * Opens the goods detail page with an intent that carries only an id and a name the backend does
 * not know, and expects the page to end in the failed-load view. The final check scans every text
 * on the page to make sure no field was rendered as the literal word null.
 */
package com.rallemex.shoppingguide.page.detail;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.testing.Backend;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The goods detail opened with only an id (a jump's goods) that the backend doesn't hold. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @Test
    public void anIdTheBackendRefusesEndsInTheFailedLoadView() throws Exception {
        StubServer server = Backend.start();
        try {
            IntentGoodsDetailBean goods = new IntentGoodsDetailBean();
            // Only the id and name are set; every other field of the bean keeps its default.
            goods.setId("9999");
            goods.setGoodsName("每日上新");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                    .putExtra(GoodsDetailActivity.EXTRA_GOODS, goods);
            View page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get().getWindow().getDecorView();
            Backend.await(() -> page.findViewById(R.id.linear_net_error_reload).getVisibility() == View.VISIBLE);
            assertFalse(Views.texts(page).toString().contains("null"));
        } finally {
            Backend.stop(server);
        }
    }
}

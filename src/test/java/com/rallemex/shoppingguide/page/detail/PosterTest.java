/*
 * Renders the third poster fragment in a plain activity and checks how GoodsShareBean values turn
 * into poster text and view visibility. One test uses a good with is_tmall set, a coupon, an end
 * date and a QR code. The other uses a good with a zero coupon and no QR code.
 */
package com.rallemex.shoppingguide.page.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.rallemex.shoppingguide.page.detail.fragment.PosterThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PosterTest {

    /**
     * Adds the fragment to the content view and runs the pending transactions so its view exists.
     * The fragment goes back to the caller through holder because the method already returns the
     * view.
     */
    private View showPoster(GoodsShareBean bean, boolean show, PosterThreeFragment[] holder) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PosterThreeFragment poster = PosterThreeFragment.newInstance(bean,
                new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg")), show);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, poster).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        holder[0] = poster;
        return poster.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void posterShowsTheGoodsPricesCouponAndQrCode() {
        Calendar end = Calendar.getInstance();
        // The bean takes the end time in seconds, hence the division by 1000 below; the expected
        // limit-date text carries only this time's month and day.
        end.set(2027, Calendar.MARCH, 8, 12, 0);
        GoodsShareBean bean = new GoodsShareBean();
        bean.setTitle("加厚珊瑚绒毛毯");
        bean.setPrice("39.9");
        bean.setOriginal_price("59.90");
        bean.setQuan_price("20.00");
        bean.setGoods_price_text("券后");
        bean.setIs_tmall(1);
        bean.setGoods_end_time(end.getTimeInMillis() / 1000);
        PosterThreeFragment[] poster = new PosterThreeFragment[1];
        View root = showPoster(bean, true, poster);

        assertEquals("加厚珊瑚绒毛毯", text(root, R.id.tv_goods_name));
        assertEquals("39.9", text(root, R.id.tv_price));
        assertEquals("券后¥", text(root, R.id.tv_price_pre));
        // 59.90 is expected with its trailing zero dropped, and the 20.00 coupon as a whole
        // number.
        assertEquals("¥59.9", text(root, R.id.tv_price_origin));
        assertEquals("20元券", text(root, R.id.tv_coupon));
        assertEquals("3月8日前有效", text(root, R.id.tv_limit_date));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_tip1).getVisibility());

        // The QR image is filled only by showQrCode; the check is that the view then holds a
        // bitmap.
        poster[0].showQrCode("https://mapi.shopguide.example/share?id=1001", true);
        ImageView qr = root.findViewById(R.id.img_qr_share);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }

    @Test
    public void posterWithoutCouponHidesTheCouponAndTheTip() {
        GoodsShareBean bean = new GoodsShareBean();
        bean.setTitle("纯棉T恤");
        bean.setPrice("19.9");
        // Coupon price 0 with no original price must make the coupon block INVISIBLE and the
        // original price GONE; show=false leaves the QR image INVISIBLE.
        bean.setQuan_price("0");
        bean.setGoods_price_type("到手价");
        View root = showPoster(bean, false, new PosterThreeFragment[1]);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout_coupon).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_price_origin).getVisibility());
        assertEquals("到手价¥", text(root, R.id.tv_price_pre));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.img_qr_share).getVisibility());
    }
}

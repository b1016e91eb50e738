/*
 * A ViewFlipper that rotates one inflated row per coupon remind: initFlipper sets the slide
 * animations and the interval and starts the rotation, and setRemindList replaces the rows it
 * rotates through.
 */
package com.rallemex.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.MCouponLiveData;

import java.util.List;

/** The coupon-live strip: "user X took a coupon for goods Y", one at a time, flipping upwards. */
public class IndexHomeModuleCouponLiveGetView extends ViewFlipper {
    public IndexHomeModuleCouponLiveGetView(Context context) {
        super(context);
    }

    public IndexHomeModuleCouponLiveGetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initFlipper(Activity activity, int intervalMs) {
        setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.flipper_in));
        setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.flipper_out));
        setFlipInterval(intervalMs);
        // Flipping starts at once, even before any rows exist; rows added later join the rotation.
        startFlipping();
    }

    public void setRemindList(List<MCouponLiveData.CouponGetRemind> reminds, int modulePosition) {
        // Clearing first makes each call replace the rows instead of appending to them.
        removeAllViews();
        for (MCouponLiveData.CouponGetRemind remind : reminds) {
            View row = inflate(getContext(), R.layout.item_home_coupon_live_user, null);
            ((TextView) row.findViewById(R.id.tv_coupon_live_user_name)).setText(remind.getNickName());
            ((TextView) row.findViewById(R.id.tv_coupon_live_user_goods)).setText("刚刚领取了 " + remind.getNormGoods().getTitle());
            addView(row);
        }
    }
}

package com.rallemex.shoppingguide.util.route.core;

import android.app.Activity;
import android.content.Intent;

import com.lordatix.lib_base.entity.JumpBean;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.page.brand.BrandActivity;
import com.rallemex.shoppingguide.page.web.WebViewActivity;
import com.rallemex.shoppingguide.page.web.presenter.BaseWebPresenter;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;

/**
 * Opens the page a jump names: type 1 the goods detail of the goods id in its value; type 4 the
 * native page its value names ("BrandColumn": the brand page, titled by the jump's title); any other
 * jump whose value is a web address opens it in the in-app browser.
 */
public final class JumpHelper {
    private JumpHelper() {
    }

    public static void jump(Activity activity, JumpBean jumpBean, String eventRoute) {
        // Type 1 takes the value as the goods id and the title as its name.
        if (jumpBean.getJump_type() == 1) {
            IntentGoodsDetailBean goods = new IntentGoodsDetailBean();
            goods.setId(jumpBean.getJump_value());
            goods.setGoodsName(jumpBean.getJump_title());
            goods.setEventRoute(eventRoute);
            GoodsNavigator.openGoodsDetail(activity, goods);
        } else if (jumpBean.getJump_type() == 4 && "BrandColumn".equals(jumpBean.getJump_value())) {
            activity.startActivity(new Intent(activity, BrandActivity.class).putExtra("intent_title", jumpBean.getJump_title()));
        } else if (jumpBean.getJump_value() != null && jumpBean.getJump_value().startsWith("http")) {
            activity.startActivity(new Intent(activity, WebViewActivity.class)
                    .putExtra(BaseWebPresenter.EXTRA_ADDRESS, jumpBean.getJump_value()));
        }
    }
}

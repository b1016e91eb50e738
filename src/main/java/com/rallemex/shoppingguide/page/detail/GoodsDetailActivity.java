/*
 * Shows one goods item from the IntentGoodsDetailBean passed under EXTRA_GOODS. A bean without a
 * price counts as partial: only its name is shown while loadGoods fetches route "goods/detail" by
 * id. The answer is converted with GoodsListAdapter.toIntentBean before show fills the views. The
 * reload button reruns loadGoods, the settings link opens network settings, and any other
 * registered click closes the screen.
 */
package com.rallemex.shoppingguide.page.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;

import io.reactivex.functions.Consumer;


/**
 * The goods detail screen: the picture, name, price, coupon and sales of the goods it is given;
 * given only an id (no price), it loads that goods from the backend first.
 */
public class GoodsDetailActivity extends BaseActivity {
    public static final String EXTRA_GOODS = "intent_goods_detail";

    /**
     * Holds the bean from the intent. show is given the loaded bean instead, so this field keeps
     * the partial one and supplies the id for reloads.
     */
    private IntentGoodsDetailBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_net_error_reload).setOnClickListener(this);
        findViewById(R.id.tv_net_error_go_net_setting).setOnClickListener(this);
        // A missing extra closes the screen at once, since every later step reads this bean.
        goods = (IntentGoodsDetailBean) intent.getSerializableExtra(EXTRA_GOODS);
        if (goods == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_goods_detail_name)).setText(goods.getGoodsName());
        // Both null and "" count as no price and trigger the load; any other text, even "0", is
        // shown as it is.
        if (TextUtils.isEmpty(goods.getPrice())) {
            loadGoods();
        } else {
            show(goods);
        }
    }

    private void loadGoods() {
        // Hides the error layout before each try, so a retry that succeeds leaves no error on
        // screen.
        findViewById(R.id.linear_net_error_reload).setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getGoodsDetail(ApiClient.params(this, "goods/detail", "id", goods.getId())),
                new Consumer<BaseResult<NormGoodsBean>>() {
                    @Override
                    public void accept(BaseResult<NormGoodsBean> result) {
                        show(GoodsListAdapter.toIntentBean(result.getData()));
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        findViewById(R.id.linear_net_error_reload).setVisibility(View.VISIBLE);
                    }
                });
    }

    private void show(IntentGoodsDetailBean goods) {
        TextView couponText = (TextView) findViewById(R.id.tv_goods_detail_coupon);
        ImageLoader.load(this, goods.getImage(), (ImageView) findViewById(R.id.img_goods_detail_pic));
        ((TextView) findViewById(R.id.tv_goods_detail_name)).setText(goods.getGoodsName());
        ((TextView) findViewById(R.id.tv_goods_detail_price)).setText("¥" + goods.getPrice());
        // Hides the coupon only for an empty value or exactly "0"; a value such as "0.0" or "5"
        // shows it, with the fixed suffix after the number.
        boolean hasCoupon = !TextUtils.isEmpty(goods.getCoupon_value()) && !"0".equals(goods.getCoupon_value());
        couponText.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so the view always carries the current
        // goods' value.
        couponText.setText(goods.getCoupon_value() + "元券");
        ((TextView) findViewById(R.id.tv_goods_detail_sales)).setText("已售" + goods.getSell_num());
    }

    @Override
    public void onClick(View view) {
        // The back arrow has no branch of its own; it falls into the final else and finishes, as
        // would any other view this activity listens to.
        if (view.getId() == R.id.btn_net_error_reload) {
            loadGoods();
        } else if (view.getId() == R.id.tv_net_error_go_net_setting) {
            NetSettingUtil.openNetSetting(this);
        } else {
            finish();
        }
    }
}

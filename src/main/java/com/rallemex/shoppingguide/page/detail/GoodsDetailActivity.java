package com.rallemex.shoppingguide.page.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;


/** The goods detail screen: the picture, name, price, coupon and sales of the goods it is given. */
public class GoodsDetailActivity extends BaseActivity {
    public static final String EXTRA_GOODS = "intent_goods_detail";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        TextView couponText = (TextView) findViewById(R.id.tv_goods_detail_coupon);
        IntentGoodsDetailBean goods = (IntentGoodsDetailBean) intent.getSerializableExtra(EXTRA_GOODS);
        if (goods == null) {
            finish();
            return;
        }
        ImageLoader.load(this, goods.getImage(), (ImageView) findViewById(R.id.img_goods_detail_pic));
        ((TextView) findViewById(R.id.tv_goods_detail_name)).setText(goods.getGoodsName());
        ((TextView) findViewById(R.id.tv_goods_detail_price)).setText("¥" + goods.getPrice());
        couponText.setVisibility(TextUtils.isEmpty(goods.getCoupon_value()) ? View.GONE : View.VISIBLE);
        couponText.setText(goods.getCoupon_value() + "元券");
        ((TextView) findViewById(R.id.tv_goods_detail_sales)).setText("已售" + goods.getSell_num());
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}

/*
 * Shows a share poster for one product: two pictures, price and coupon, a shop badge, the title,
 * an expiry date and a QR image with its tip text. newInstance packs the product bean, picture
 * URLs and a QR flag into the fragment arguments; initView reads them back, sizes and loads the
 * pictures, applies the QR flag, then fills the product views through bindGoods. showQrCode and
 * showErrorQr set the QR image afterwards, and getImgQrShare hands that view out.
 */
package com.rallemex.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.rallemex.shoppingguide.util.common.DateFormatUtils;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.rallemex.shoppingguide.util.picload.QrCodeEncoder;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.lordatix.lib_base.LibConstants;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.util.DimenUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterTwoFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share)
    AppCompatImageView imgQrShare;
    /**
     * Set only in initView from the arguments; bindGoods reads the end time from this field, so it
     * must be set before bindGoods runs.
     */
    private GoodsShareBean goodsShare;
    /**
     * Replaced by the argument list in initView, which is null when the arguments hold no list
     * under that key.
     */
    private ArrayList<String> pics = new ArrayList<>();

    /**
     * 创建实例
     */
    public static PosterTwoFragment newInstance(GoodsShareBean goodsShare, ArrayList<String> pics, boolean isShowQr) {
        // The keys "pics" and "show", and LibConstants.KEY_BEAN, must match the keys read back in
        // initView.
        Bundle bundle = new Bundle();
        PosterTwoFragment fragment = new PosterTwoFragment();
        bundle.putSerializable(LibConstants.KEY_BEAN, goodsShare);
        bundle.putStringArrayList("pics", pics);
        bundle.putBoolean("show", isShowQr);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化商品信息
     */
    private void bindGoods(GoodsShareBean goods) {
        // A null bean leaves every product view as the layout defines it.
        if (null == goods) return;
        //优惠券
        boolean isExistCoupon = MathUtil.toDouble(goods.getQuan_price()) > 0;
        if (isExistCoupon) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String rawPrice = "¥" + MathUtil.formatPrice(goods.getOriginal_price());
            tvPriceOrigin.setText(rawPrice);
            // setFlags replaces all earlier paint flags with strike-through plus anti-aliasing, so
            // the original price is drawn crossed out.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText(goods.getPrice());
            tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goods.getGoods_price_text()));
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", MathUtil.formatPrice(goods.getQuan_price())));
        } else {
            // INVISIBLE keeps the coupon row's space in the layout; the original price view's
            // visibility is not changed in this branch.
            layoutCoupon.setVisibility(View.INVISIBLE);
            // Without a coupon the prefix comes from getGoods_price_type instead of
            // getGoods_price_text.
            tvPricePre.setText(goods.getGoods_price_type() + "¥");
            tvPrice.setText(goods.getPrice());
        }
        //商品渠道
        boolean isTmall = goods.getIs_tmall() == 1;
        // Any is_tmall value other than 1 shows the Taobao badge.
        if (isTmall) {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
        } else {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
        }
        //标题
        String title = goods.getTitle();
        // A null or empty title leaves the name view's text unchanged.
        if (!TextUtils.isEmpty(title)) {
            SpannableString ss = new SpannableString(title);
            // Indents only the first line of the title by 23dp; the second argument 0 keeps later
            // lines at the left edge.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(DimenUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
            ss.setSpan(span, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(ss);
        }
        //过期时间
        long time = goodsShare.getGoods_end_time() * 1000L;
        // The end time is multiplied by 1000 as seconds to milliseconds, with the L suffix keeping
        // the product in long arithmetic; it comes from the goodsShare field, not the goods
        // parameter.
        String date = DateFormatUtils.getMonth(time) + "月" + DateFormatUtils.getDay(time) + "日前有效";
        tvLimitDate.setText(date);
    }

    /**
     * 显示二维码
     */
    public void showQrCode(String tkl, boolean isShow) {
        // An empty or null token only makes the QR view visible with whatever image it already
        // has; otherwise visibility follows isShow and the token is encoded into a new bitmap.
        if (TextUtils.isEmpty(tkl)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            Bitmap qrCodeBitmap = QrCodeEncoder.encode(tkl);
            imgQrShare.setImageBitmap(qrCodeBitmap);
        }
    }

    /**
     * The QR image and the tip text always share one visibility; INVISIBLE keeps their space.
     */
    public void updateQrVisibility(boolean show) {
        imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        tv_tip1.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }


    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View view) {
        //pic
        ViewGroup.LayoutParams layoutParams = posterPic1.getLayoutParams();
        // Both pictures are sized to a 260dp square before any image is loaded.
        layoutParams.width = DensityUtil.dpToPx(260.0);
        layoutParams.height = layoutParams.width;
        posterPic1.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = posterPic2.getLayoutParams();
        layoutParams1.width = DensityUtil.dpToPx(260.0);
        layoutParams1.height = layoutParams1.width;
        posterPic2.setLayoutParams(layoutParams1);
        //data
        Bundle bundle = getArguments();
        // Without arguments no pictures load, the QR flag is not applied and no product data is
        // bound.
        if (null != bundle) {
            goodsShare = (GoodsShareBean) bundle.getSerializable(LibConstants.KEY_BEAN);
            pics = bundle.getStringArrayList("pics");
            // Pictures load only when there are at least two URLs; with one URL both stay empty,
            // and URLs after the second are ignored.
            if (null != pics && pics.size() > 1) {
                ImageLoader.load(pics.get(0), posterPic1, 5.0F);
                ImageLoader.load(pics.get(1), posterPic2, 5.0F);
            }
            // A missing flag defaults to false, hiding both the QR image and its tip.
            boolean show = bundle.getBoolean("show", false);
            updateQrVisibility(show);

            bindGoods(goodsShare);
        }
    }


    /**
     * Swaps in the error drawable without changing the QR view's visibility.
     */
    public void showErrorQr() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

}

/*
 * Shows a share poster for one product: one large picture, four small ones, price and coupon
 * details, a shop tag, the title, the coupon deadline and a QR code. newInstance packs the bean,
 * the picture URLs and a tip flag into the arguments. initView sizes the five pictures, reads the
 * arguments back, loads the pictures, sets tip and QR visibility, then calls bindGoods to fill the
 * text. showQrCode and showErrorQr set the QR image, and setQrVisible switches tip and QR
 * together. All methods read view fields that the binder assigns, so they must run only after
 * binding.
 */
package com.rallemex.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.picload.QrCodeEncoder;
import com.lordatix.lib_base.LibConstants;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.util.DimenUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterFiveFragment extends BaseMvpFragment {
    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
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
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;
    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;
    @Bind(R.id.poster_pic_5)
    SuperDraweeView posterPic5;
    /**
     * Set from the arguments in initView and read by bindGoods. It is null before then, or when
     * the bundle lacks the bean.
     */
    private GoodsShareBean goods;
    /**
     * Starts empty, but initView replaces it with the argument list, which is null when the "pics"
     * key is absent.
     */
    private ArrayList<String> pics = new ArrayList<>();


    /**
     * The goods bean must be Serializable and pics should hold at least five URLs. With fewer,
     * initView loads no pictures at all. showTip decides whether the tip text and QR image start
     * out visible.
     */
    public static PosterFiveFragment newInstance(GoodsShareBean goods, ArrayList<String> pics, boolean showTip) {
        Bundle args = new Bundle();
        PosterFiveFragment fragment = new PosterFiveFragment();
        args.putSerializable(LibConstants.KEY_BEAN, goods);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", showTip);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 绑定商品信息
     */
    private void bindGoods(GoodsShareBean goodsBean) {
        if (goodsBean != null) {
            // Only a coupon amount above zero selects the coupon layout: "5" takes this branch,
            // while "0" falls to the else branch.
            if (MathUtil.toDouble(goodsBean.getQuan_price()) > 0.0) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                // 显示优惠券和商品原价
                String price = "¥" + MathUtil.formatPrice(goodsBean.getOriginal_price());
                tvPriceOrigin.setText(price);
                // setFlags replaces the paint's flags rather than adding to them, so anti-aliasing
                // is set again alongside the strike-through.
                tvPriceOrigin.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                // 优惠券价格
                tvPrice.setText(goodsBean.getPrice());
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsBean.getGoods_price_text()));
                // 券面额及有效期
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券",
                        MathUtil.formatPrice(goodsBean.getQuan_price())));
                // Later in this method the month-day string overwrites this text, for both
                // branches.
                tvLimitDate.setText(String.format(Locale.CHINESE, "%s前有效",
                        goodsBean.getGoods_end_time()));
            } else {
                // INVISIBLE keeps the coupon row's space in the layout, unlike GONE. tvPriceOrigin
                // keeps whatever visibility it already had.
                layoutCoupon.setVisibility(View.INVISIBLE);
                // 商品无优惠券
                tvPricePre.setText(goodsBean.getGoods_price_type() + "¥");
                tvPrice.setText(goodsBean.getPrice());
            }

            // 店铺类型
            boolean isTmall = goodsBean.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
            // 标题：
            String title = goodsBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString span = new SpannableString(title);
                // LeadingMarginSpan.Standard indents only the first line, by 23 dp, and leaves
                // later lines at 0. The span covers the whole title.
                span.setSpan(new LeadingMarginSpan.Standard(DimenUtil.dpToPx(tvGoodsName.getContext(), 23), 0),
                        0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(span);
            }
            // 有效期
            long endTime = goods.getGoods_end_time() * 1000L;
            // If getMonth gives 6 and getDay gives 18, the text reads "6月18日前有效".
            String endDate = DateFormatUtils.getMonth(endTime) + "月" + DateFormatUtils.getDay(endTime) + "日前有效";
            tvLimitDate.setText(endDate);
        }
    }

    /**
     * An empty or null URL only makes the QR view visible: it keeps its current drawable, and
     * showTip is ignored. Otherwise visibility follows showTip and the URL is encoded into a new
     * bitmap. tv_tip1 is not touched here.
     */
    public void showQrCode(String shareUrl, boolean showTip) {
        if (TextUtils.isEmpty(shareUrl)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(showTip ? View.VISIBLE : View.INVISIBLE);
            Bitmap qrBmp = QrCodeEncoder.encode(shareUrl);
            imgQrShare.setImageBitmap(qrBmp);
        }
    }

    /**
     * Keeps the tip text and the QR image in step. Both are visible or both invisible, never GONE,
     * so the layout does not shift.
     */
    public void setQrVisible(boolean visible) {
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * getResources needs the fragment to be attached. The error drawable replaces any QR bitmap
     * set earlier.
     */
    public void showErrorQr() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make5;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initView(View rootView) {
        ViewGroup.LayoutParams layoutParams = posterPic1.getLayoutParams();
        layoutParams.width = DensityUtil.dpToPx(260.0);
        layoutParams.height = layoutParams.width;
        posterPic1.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = posterPic2.getLayoutParams();
        // Each small tile is half of 260 dp minus 20 dp, in int pixels. If 260 dp is 780 px and 20
        // dp is 60 px, the tile is 390 - 60 = 330 px square. Integer division drops a half pixel
        // when the 260 dp value is odd.
        layoutParams2.width = DensityUtil.dpToPx(260.0)/2 - DensityUtil.dpToPx(20.0);
        layoutParams2.height = layoutParams2.width;
        posterPic2.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = posterPic3.getLayoutParams();
        layoutParams3.width = DensityUtil.dpToPx(260.0)/2 - DensityUtil.dpToPx(20.0);
        layoutParams3.height = layoutParams3.width;
        posterPic3.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams4 = posterPic4.getLayoutParams();
        layoutParams4.width = DensityUtil.dpToPx(260.0)/2 - DensityUtil.dpToPx(20.0);
        layoutParams4.height = layoutParams4.width;
        posterPic4.setLayoutParams(layoutParams4);

        ViewGroup.LayoutParams layoutParams5 = posterPic5.getLayoutParams();
        layoutParams5.width = DensityUtil.dpToPx(260.0)/2 - DensityUtil.dpToPx(20.0);
        layoutParams5.height = layoutParams5.width;
        posterPic5.setLayoutParams(layoutParams5);

        Bundle args = getArguments();
        // Without arguments the pictures are still sized, but nothing is loaded or bound.
        if (args != null) {
            goods = (GoodsShareBean) args.getSerializable(LibConstants.KEY_BEAN);
            pics = args.getStringArrayList("pics");

            // Needs at least five URLs. With fewer, no picture loads, and URLs after the fifth are
            // ignored. Entry i goes to posterPic(i+1).
            if(pics != null && pics.size()>4){
                ImageLoader.load(pics.get(0),posterPic1,5.0f);
                ImageLoader.load(pics.get(1),posterPic2,5.0f);
                ImageLoader.load(pics.get(2),posterPic3,5.0f);
                ImageLoader.load(pics.get(3),posterPic4,5.0f);
                ImageLoader.load(pics.get(4),posterPic5,5.0f);
            }

            // The flag defaults to false when missing, so tip and QR start invisible.
            boolean showTip = args.getBoolean("show", false);
            setQrVisible(showTip);
            bindGoods(goods);
        }
    }

    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

}

/*
 * Builds a four-picture share poster for one goods item: the pictures, price, coupon, channel tag,
 * title, deadline and QR code. newInstance packs the goods bean, the picture URLs and a tip flag
 * into the fragment's arguments. After the views are bound, initView sizes the four picture views,
 * reads those arguments back, loads the pictures, sets the tip visibility and fills the goods
 * fields through bindGoods. The host then calls showQrCode or showErrorQr to fill the QR image,
 * and it can reach that view through getImgQrShare.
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
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.DateFormatUtils;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.rallemex.shoppingguide.util.picload.QrCodeEncoder;
import com.lordatix.lib_base.LibConstants;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.util.DimenUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 功能描述：四图海报
 */
public class PosterFourFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;
    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;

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


    /**
     * initView replaces this with the list from the arguments. It becomes null there if the
     * arguments hold no "pics" entry.
     */
    private ArrayList<String> posterPics = new ArrayList<>();
    /**
     * Set only in initView from the arguments. bindGoods reads the end time through this field
     * rather than through its parameter, so it must be set before bindGoods runs.
     */
    private GoodsShareBean goodsShare;

    /**
     * Returns null before binding, and again after unbind clears the field.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make4;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * show 显示文案
     */
    public void showTip(boolean show) {
        // INVISIBLE rather than GONE keeps the space of both views, so the poster layout does not
        // shift when the tip is hidden.
        tv_tip1.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initView(View view) {
        ViewGroup.LayoutParams mainParams = posterPic1.getLayoutParams();
        // The main picture is square and 20dp narrower than 260dp. If dpToPx returns 520 and 40,
        // each side is 480 px.
        mainParams.width = DensityUtil.dpToPx(260.0) - DensityUtil.dpToPx(20.0);
        mainParams.height = mainParams.width;
        posterPic1.setLayoutParams(mainParams);

        ViewGroup.LayoutParams params2 = posterPic2.getLayoutParams();
        // Each small picture is a third of 260dp minus 20dp, also square. Integer division
        // truncates, so with 520 px and 40 px the side is 173 - 40 = 133 px.
        params2.width = DensityUtil.dpToPx(260.0) / 3 - DensityUtil.dpToPx(20.0);
        params2.height = params2.width;
        posterPic2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = posterPic3.getLayoutParams();
        params3.width = DensityUtil.dpToPx(260.0) / 3 - DensityUtil.dpToPx(20.0);
        params3.height = params3.width;
        posterPic3.setLayoutParams(params3);

        ViewGroup.LayoutParams params4 = posterPic4.getLayoutParams();
        params4.width = DensityUtil.dpToPx(260.0) / 3 - DensityUtil.dpToPx(20.0);
        params4.height = params4.width;
        posterPic4.setLayoutParams(params4);

        // Without arguments nothing else is filled, and the views keep their layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsShare = (GoodsShareBean) bundle.getSerializable(LibConstants.KEY_BEAN);
            posterPics = bundle.getStringArrayList("pics");
            // A list with fewer than four URLs skips all loading, so no picture is loaded rather
            // than only some of them.
            if (posterPics != null && posterPics.size() > 3) {
                ImageLoader.load(posterPics.get(0), posterPic1, 5f);
                ImageLoader.load(posterPics.get(1), posterPic2, 5f);
                ImageLoader.load(posterPics.get(2), posterPic3, 5f);
                ImageLoader.load(posterPics.get(3), posterPic4, 5f);
            }
            // The tip stays hidden when the flag is missing.
            showTip(bundle.getBoolean("show", false));
            // goodsShare may be null here; bindGoods checks for that itself.
            bindGoods(goodsShare);
        }
    }

    /**
     * Fills the price area, channel tag, title and deadline from goods, and does nothing when
     * goods is null.
     */
    private void bindGoods(GoodsShareBean goods) {
        if (goods != null) {
            // A coupon price above zero selects the coupon layout. That layout shows the
            // struck-through original price, a price prefix from getGoods_price_text and the
            // coupon amount.
            if (MathUtil.toDouble(goods.getQuan_price()) > 0) { // 有券的
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String originPrice = "¥" + MathUtil.formatPrice(goods.getOriginal_price());
                tvPriceOrigin.setText(originPrice);
                // setFlags replaces all paint flags, so anti-aliasing has to be set again
                // alongside the strike-through.
                tvPriceOrigin.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint
                                .ANTI_ALIAS_FLAG);
                tvPrice.setText(goods.getPrice());
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goods
                        .getGoods_price_text()));
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券",
                        MathUtil.formatPrice(goods.getQuan_price())));

            } else { // 无券
                // INVISIBLE keeps the coupon block's space. tvPriceOrigin keeps whatever
                // visibility it already had, and the prefix comes from getGoods_price_type
                // instead.
                layoutCoupon.setVisibility(View.INVISIBLE);
                tvPricePre.setText(goods.getGoods_price_type() + "¥");
                tvPrice.setText(goods.getPrice());
            }
            // 渠道
            boolean isTmall = goods.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable
                        .view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable
                        .view_ic_taobao_tag_long);
            }
            // 商品标题
            String goodsTitle = goods.getTitle();
            if (!TextUtils.isEmpty(goodsTitle)) {
                // The span covers the whole title and indents its first line by 23dp, while later
                // lines start at 0. An empty or null title leaves the view's existing text.
                SpannableString spanString = new SpannableString(goodsTitle);
                LeadingMarginSpan.Standard span = new LeadingMarginSpan
                        .Standard(DimenUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
                spanString.setSpan(span, 0, spanString.length(), Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(spanString);
            }
            // 推广截止日期
            long endDate = goodsShare.getGoods_end_time() * 1000L;
            String limitDate = DateFormatUtils.getMonth(endDate) + "月" + DateFormatUtils
                    .getDay(endDate) + "日前有效";
            tvLimitDate.setText(limitDate);
        }
    }

    /**
     * 显示二维码
     */
    public void showQrCode(String codeUrl, boolean needTip) {
        // A non-empty URL is encoded into a bitmap, and the view is shown only when needTip is
        // true. An empty or null URL only makes the view visible and leaves its current image.
        if (!TextUtils.isEmpty(codeUrl)) {
            imgQrShare.setVisibility(needTip ? View.VISIBLE : View.INVISIBLE);
            Bitmap bmp = QrCodeEncoder.encode(codeUrl);
            imgQrShare.setImageBitmap(bmp);
        } else {
            imgQrShare.setVisibility(View.VISIBLE);
        }
    }

    public void showErrorQr() {
        // Swaps in the error image without changing visibility. getResources requires the fragment
        // to be attached.
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable
                .view_error_qr));
    }

    /**
     * Builds the fragment with its goods, picture URLs and tip flag. The keys must match the ones
     * read back in initView.
     */
    public static PosterFourFragment newInstance(GoodsShareBean goodsShare,
                                                 ArrayList<String> pics, boolean tip) {
        Bundle args = new Bundle();
        PosterFourFragment fragment = new PosterFourFragment();
        args.putSerializable(LibConstants.KEY_BEAN, goodsShare);
        // pics should hold at least four URLs, or initView loads none of them.
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", tip);
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Builds the three-image share poster for one product. newInstance stores the share bean, the
 * picture URL list and a QR flag in the fragment arguments. initView sizes the three pictures,
 * loads three URLs, applies the QR flag and calls bindGoods. bindGoods fills price, coupon,
 * channel tag, indented title and expiry date. The host can afterwards call setTip1Visible,
 * showQrCode or showErrorQr, or use getImgQrShare to reach the QR view. All of these touch bound
 * views, so they need the layout bound first.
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

/**
 * 详情分享 生成海报3 fragment
 */
public class PosterThreeFragment extends BaseMvpFragment {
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


    /**
     * Assigned only in initView from the arguments and read again by bindGoods for the end time.
     */
    private GoodsShareBean goods;
    /**
     * Replaced in initView by the argument list, which is null when the bundle holds no "pics"
     * entry.
     */
    private ArrayList<String> pics = new ArrayList<>();

    /**
     * The keys used here must match the ones initView reads. Values in the fragment arguments are
     * restored when the system recreates the fragment.
     */
    public static PosterThreeFragment newInstance(GoodsShareBean goodsShareBean, ArrayList<String> pics, boolean showQr) {
        Bundle args = new Bundle();
        PosterThreeFragment fragment = new PosterThreeFragment();
        args.putSerializable(LibConstants.KEY_BEAN, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", showQr);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A null bean leaves every view at its layout default.
     */
    private void bindGoods(GoodsShareBean bean) {
        if (bean == null) {
            return;
        }
        //是否有券
        boolean hasCoupon = MathUtil.toDouble(bean.getQuan_price()) > 0;
        if (hasCoupon) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("¥");
            builder.append(MathUtil.formatPrice(bean.getOriginal_price()));
            tvPriceOrigin.setText(builder.toString());
            // setFlags overwrites the paint's existing flags, so only strike-through and
            // anti-aliasing remain on the original price.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            tvPrice.setText(bean.getPrice());
            tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", bean.getGoods_price_text()));
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", MathUtil.formatPrice(bean.getQuan_price())));

        } else {
            // INVISIBLE keeps the coupon area's space, so other poster elements stay where they
            // are when there is no coupon.
            layoutCoupon.setVisibility(View.INVISIBLE);
            tvPricePre.setText(bean.getGoods_price_type() + "¥");
            tvPrice.setText(bean.getPrice());
        }

        //平台
        boolean isTmall = bean.getIs_tmall() == 1;
        if (isTmall) {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
        } else {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
        }

        //商品名称缩进
        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString span = new SpannableString(title);
            // The span indents the first line of the title by 23 dp and later lines by 0. An empty
            // or null title leaves the text view untouched.
            LeadingMarginSpan.Standard indent = new LeadingMarginSpan.Standard(DimenUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
            span.setSpan(indent, 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(span);
        }

        // Uses the goods field, set in initView just before bindGoods(goods). The value is
        // multiplied by 1000 as a long, so 1700000000 becomes 1700000000000 before the month and
        // day are taken for the expiry label.
        long end = goods.getGoods_end_time();
        long endLong = end * 1000;
        String month = DateFormatUtils.getMonth(endLong);
        String day = DateFormatUtils.getDay(endLong);
        StringBuilder sb = new StringBuilder();
        sb.append(month).append("月").append(day).append("日前有效");
        tvLimitDate.setText(sb.toString());
    }

    /**
     * 显示二维码以及文案显示
     */
    public void setTip1Visible(boolean isVisible) {
        // Tip text and QR image always share one visibility. INVISIBLE keeps their space, so the
        // poster does not reflow.
        tv_tip1.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    /**
     * 显示二维码
     */
    public void showQrCode(String url, boolean isShow) {
        if (TextUtils.isEmpty(url)) {
            imgQrShare.setVisibility(View.VISIBLE);
            return;
        }
        // For a non-empty URL, visibility follows isShow, and the encoded bitmap replaces the QR
        // view's image.
        imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        Bitmap bitmap = QrCodeEncoder.encode(url);
        imgQrShare.setImageBitmap(bitmap);
    }

    /**
     * 显示二维码错误图
     */
    public void showErrorQr() {
        // Shows the error drawable in the QR view and leaves its visibility unchanged.
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make3;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View view) {
        //主图宽高
        ViewGroup.LayoutParams params = posterPic1.getLayoutParams();
        // Overrides the layout size so the main picture is a square of 260 dp in pixels.
        params.height = params.width = DensityUtil.dpToPx(260.0);
        posterPic1.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = posterPic2.getLayoutParams();
        // Each small picture's side is half the main side minus 20 dp. If 260 dp maps to 520 px
        // and 20 dp to 40 px, the side is 520 / 2 - 40 = 220 px. The division is done on the
        // converted pixel value.
        params2.height = params2.width = DensityUtil.dpToPx(260.0) / 2 - DensityUtil.dpToPx(20.0);
        posterPic2.setLayoutParams(params2);


        ViewGroup.LayoutParams params3 = posterPic3.getLayoutParams();
        params3.height = params3.width = DensityUtil.dpToPx(260.0) / 2 - DensityUtil.dpToPx(20.0);
        posterPic3.setLayoutParams(params3);

        // Pictures, QR visibility and goods data are applied only when arguments exist; without
        // them, only the sizing above takes effect.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goods = (GoodsShareBean) bundle.getSerializable(LibConstants.KEY_BEAN);
            pics = bundle.getStringArrayList("pics");

            // All three pictures load only when at least three URLs are present. With one or two
            // URLs, none is loaded, not even the main picture. Any URLs beyond the third are
            // ignored.
            if (pics != null && pics.size() > 2) {
                ImageLoader.load(pics.get(0), posterPic1, 5);
                ImageLoader.load(pics.get(1), posterPic2, 5);
                ImageLoader.load(pics.get(2), posterPic3, 5);
            }

            //是否show二维码
            setTip1Visible(bundle.getBoolean("show", false));
            bindGoods(goods);
        }
    }
}

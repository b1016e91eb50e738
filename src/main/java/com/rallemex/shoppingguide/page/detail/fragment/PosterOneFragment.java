/*
 * Builds the single-image share poster for one product. newInstance packs the share bean, a list
 * of picture URLs and a QR flag into the fragment arguments, and initView reads them back.
 * initView makes the main picture square, loads the first URL, sets QR and tip visibility, then
 * calls bindGoods to fill price, coupon, channel tag, indented title and expiry date. The host can
 * later call setTip1Visible, showQrCode or showErrorQr, or take the QR view from getImgQrShare.
 * All of these touch bound views, so they need the layout to be bound first.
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
 * 详情分享 生成海报1 fragment
 */
public class PosterOneFragment extends BaseMvpFragment {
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


    /**
     * Set only in initView from the arguments. bindGoods reads this field again for the end time.
     */
    private GoodsShareBean goods;
    /**
     * Replaced in initView by the argument list, which is null when the bundle holds no "pics"
     * entry.
     */
    ArrayList<String> pics = new ArrayList<>();

    /**
     * The keys written here must stay identical to those read in initView. Because the values live
     * in the fragment arguments, they come back when the system recreates the fragment.
     */
    public static PosterOneFragment newInstance(GoodsShareBean goodsShareBean, ArrayList<String> pics, boolean showQr) {
        Bundle args = new Bundle();
        PosterOneFragment fragment = new PosterOneFragment();
        args.putSerializable(LibConstants.KEY_BEAN, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", showQr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns without touching any view when bean is null, so the poster keeps its layout
     * defaults.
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
            // setFlags replaces the paint's whole flag set, leaving only strike-through and
            // anti-aliasing on the original-price text.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            tvPrice.setText(bean.getPrice());
            // The prefix is the bean's price text followed by the currency sign, and the coupon
            // label is the formatted coupon amount followed by its unit.
            tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", bean.getGoods_price_text()));
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", MathUtil.formatPrice(bean.getQuan_price())));

        } else {
            // INVISIBLE rather than GONE keeps the coupon area's space, so the rest of the poster
            // does not shift when there is no coupon.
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
            // Indents only the first line of the title by 23 dp and leaves later lines at 0. An
            // empty or null title leaves the text view's existing text unchanged.
            LeadingMarginSpan.Standard indent = new LeadingMarginSpan.Standard(DimenUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
            span.setSpan(indent, 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(span);
        }


        // Reads the goods field, which initView assigns just before calling bindGoods(goods). The
        // stored value is multiplied by 1000 in long arithmetic, so 1700000000 becomes
        // 1700000000000. That scaled value is what the month and day getters receive.
        long end = goods.getGoods_end_time();
        long endLong = end * 1000;
        String month = DateFormatUtils.getMonth(endLong);
        String day = DateFormatUtils.getDay(endLong);
        StringBuilder sb = new StringBuilder();
        sb.append(month).append("月").append(day).append("日前有效");
        tvLimitDate.setText(sb.toString());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View view) {

        //主图宽高
        ViewGroup.LayoutParams params = posterPic1.getLayoutParams();
        // Forces the main picture into a square of 260 dp converted to pixels, overriding the size
        // declared in the layout. Changing the literal changes both width and height.
        params.height = params.width = DensityUtil.dpToPx(260.0);
        posterPic1.setLayoutParams(params);

        // Everything below runs only when arguments exist; without them, no picture, visibility
        // flag or goods data is applied.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goods = (GoodsShareBean) bundle.getSerializable(LibConstants.KEY_BEAN);
            pics = bundle.getStringArrayList("pics");

            // A null or empty list leaves the main picture unloaded. Only the first URL is used,
            // even when more are passed.
            if (pics != null && pics.size() > 0) {
                ImageLoader.loadWithCorners(pics.get(0), posterPic1, 5, 5, 0, 0);
            }

            //是否show二维码
            setTip1Visible(bundle.getBoolean("show", false));
            bindGoods(goods);
        }
    }

    /**
     * 显示二维码以及文案显示
     */
    public void setTip1Visible(boolean isVisible) {
        // The tip text and the QR image always share one visibility. INVISIBLE keeps their space,
        // so toggling does not reflow the poster.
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
        // For a non-empty URL, visibility follows isShow, and the URL is encoded into a bitmap
        // that replaces the image on the QR view.
        imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        Bitmap bitmap = QrCodeEncoder.encode(url);
        imgQrShare.setImageBitmap(bitmap);
    }

    /**
     * 显示二维码错误图
     */
    public void showErrorQr() {
        // Swaps the QR image for the error drawable and leaves the view's visibility as it was.
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }
}

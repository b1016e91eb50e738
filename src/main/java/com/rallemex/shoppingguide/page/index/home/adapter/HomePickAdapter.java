/*
 * Lays out the home pick list in two regions: first one row per module, where the module's type
 * picks the view holder, then the goods feed. Module rows and the "no goods" notice span both
 * staggered columns; goods cells take one column each. Modules of an unknown type get a holder
 * that collapses the row. Guidance and news-flash holders are told whether they sit next to each
 * other, found by looking at the neighbouring module's type.
 */
package com.rallemex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBrandSaleVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetColumnVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCouponLiveVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGuidanceVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleNewsFlashVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleWebViewVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyRemindVH;
import com.rallemex.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyVH;
import com.rallemex.shoppingguide.page.index.home.bean.MGoodsData;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;

import java.util.List;

/**
 * The home pick list: each module across the full width, by its type (rows of an unknown type
 * collapse), then the goods feed in two columns, or the "no goods" notice when it is empty.
 */
public class HomePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Module types as getModuleType returns them; values 1 to 7 also serve directly as view types.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_GUIDANCE = 2;
    public static final int TYPE_NEWS_FLASH = 3;
    public static final int TYPE_BRAND_SALE = 4;
    public static final int TYPE_CABINET = 5;
    public static final int TYPE_COUPON_LIVE = 6;
    public static final int TYPE_WEB = 7;
    /**
     * Internal view types above the module range, so they never clash with a module type passed
     * through.
     */
    private static final int TYPE_EMPTY = 100;
    private static final int TYPE_GOODS = 101;
    private static final int TYPE_NO_GOODS = 102;

    private final Activity activity;
    private final HomePresenter presenter;
    private final List<HomePickData> modules;
    private final List<MGoodsData> goods;

    /**
     * Keeps both lists by reference; positions are worked out from their current sizes on every
     * call.
     */
    public HomePickAdapter(Activity activity, HomePresenter presenter, List<HomePickData> modules, List<MGoodsData> goods) {
        this.activity = activity;
        this.presenter = presenter;
        this.modules = modules;
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // At least one row follows the modules: with 3 modules and no goods there are 4 rows, the
        // last being the notice; with 3 modules and 10 goods there are 13.
        return modules.size() + Math.max(goods.size(), 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the modules belongs to the feed region.
        if (position >= modules.size()) {
            return goods.isEmpty() ? TYPE_NO_GOODS : TYPE_GOODS;
        }
        int type = modules.get(position).getModuleType();
        // Types outside 1 to 7 become TYPE_EMPTY, e.g. 9 or 0 gives 100.
        return type >= TYPE_BANNER && type <= TYPE_WEB ? type : TYPE_EMPTY;
    }

    private int moduleType(int position) {
        // Returns 0, which matches no module type, for positions before the first or after the
        // last module, so neighbour checks at either end find no match.
        return position >= 0 && position < modules.size() ? modules.get(position).getModuleType() : 0;
    }

    /**
     * Inflated without a parent, so the layout params are set here; full span makes the row cover
     * both columns.
     */
    private View row(int layout) {
        View row = View.inflate(activity, layout, null);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        row.setLayoutParams(params);
        return row;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER:
                return new HomeModuleBannerFixVH(row(R.layout.layout_index_home_pick_modules_banner_fix), activity, presenter);
            case TYPE_GUIDANCE:
                return new HomeModuleGuidanceVH(row(R.layout.layout_index_home_pick_modules_guidance), activity);
            case TYPE_NEWS_FLASH:
                return new HomeModuleNewsFlashVH(row(R.layout.layout_index_home_pick_modules_news_flash), activity);
            case TYPE_BRAND_SALE:
                return new HomeModuleBrandSaleVH(row(R.layout.layout_index_home_pick_modules_brand_sale), activity);
            case TYPE_CABINET:
                return new HomeModuleCabinetColumnVH(row(R.layout.layout_index_home_pick_modules_column_cabinet), activity, presenter);
            case TYPE_COUPON_LIVE:
                return new HomeModuleCouponLiveVH(row(R.layout.layout_index_home_pick_modules_coupon_live), activity);
            case TYPE_WEB:
                return new HomeModuleWebViewVH(row(R.layout.layout_index_home_modules_web_view), activity);
            // Built without row(), so the cell is not marked full span and fills one column.
            case TYPE_GOODS:
                return new RecyclerView.ViewHolder(View.inflate(activity, R.layout.item_recycler_norm_goods_list_grid, null)) {
                };
            case TYPE_NO_GOODS:
                return new HomeModulesEmptyRemindVH(row(R.layout.layout_index_home_modules_empty_remind), activity);
            // Reached by TYPE_EMPTY rows.
            default:
                return new HomeModulesEmptyVH(row(R.layout.layout_index_home_modules_empty), activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Feed region: either the notice for an empty feed or one goods cell.
        if (position >= modules.size()) {
            if (holder instanceof HomeModulesEmptyRemindVH) {
                ((HomeModulesEmptyRemindVH) holder).applyGoodsLayout(goods);
            } else {
                // Maps the list position to a goods index, e.g. with 3 modules position 5 shows
                // goods 2.
                bindGoods(holder.itemView, goods.get(position - modules.size()));
            }
            return;
        }
        HomePickData module = modules.get(position);
        // Guidance gets its own position only when the next module is a news flash, else -2; news
        // flash gets its position only when the previous module is guidance, else -1. With modules
        // banner, guidance, news flash, guidance receives 1 and news flash 2. Coupon-live also
        // receives the goods list; rows of an unknown type are collapsed.
        if (holder instanceof HomeModuleBannerFixVH) {
            ((HomeModuleBannerFixVH) holder).bindModule(module, position);
        } else if (holder instanceof HomeModuleGuidanceVH) {
            ((HomeModuleGuidanceVH) holder).bindData(module,
                    moduleType(position + 1) == TYPE_NEWS_FLASH ? position : -2, position);
        } else if (holder instanceof HomeModuleNewsFlashVH) {
            ((HomeModuleNewsFlashVH) holder).bindData(module,
                    moduleType(position - 1) == TYPE_GUIDANCE ? position : -1, position);
        } else if (holder instanceof HomeModuleBrandSaleVH) {
            ((HomeModuleBrandSaleVH) holder).bindData(module, position);
        } else if (holder instanceof HomeModuleCabinetColumnVH) {
            ((HomeModuleCabinetColumnVH) holder).bindData(module, position);
        } else if (holder instanceof HomeModuleCouponLiveVH) {
            ((HomeModuleCouponLiveVH) holder).bindData(module, position, goods);
        } else if (holder instanceof HomeModuleWebViewVH) {
            ((HomeModuleWebViewVH) holder).bindData(module, position);
        } else {
            ((HomeModulesEmptyVH) holder).collapse();
        }
    }

    /** A feed goods cell: picture, title, price after coupon, coupon and sales; a tap opens its detail. */
    private void bindGoods(View cell, final MGoodsData item) {
        // Uses the short title when present (TextUtils.isEmpty is true for null or empty),
        // otherwise the full title; the same text is passed to the detail page.
        final String title = TextUtils.isEmpty(item.getDtitle()) ? item.getTitle() : item.getDtitle();
        ImageLoader.load(activity, item.getPic(), (ImageView) cell.findViewById(R.id.img_goods_pic));
        ((TextView) cell.findViewById(R.id.tv_goods_name)).setText(title);
        ((TextView) cell.findViewById(R.id.tv_goods_price)).setText("¥" + item.getJiage());
        ((TextView) cell.findViewById(R.id.tv_goods_coupon)).setText(item.getQuanJine() + "元券");
        ((TextView) cell.findViewById(R.id.tv_goods_sales)).setText("已售" + item.getSalesNum());
        // The item is captured per bind, so a recycled cell opens the goods it now shows.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shown picture, title, price, coupon and sales along with the goods
                // id, the numbers as strings.
                IntentGoodsDetailBean detail = new IntentGoodsDetailBean();
                detail.setId(item.getGoodsId());
                detail.setImage(item.getPic());
                detail.setGoodsName(title);
                detail.setPrice(String.valueOf(item.getJiage()));
                detail.setCoupon_value(String.valueOf(item.getQuanJine()));
                detail.setSell_num(String.valueOf(item.getSalesNum()));
                GoodsNavigator.openGoodsDetail(activity, detail);
            }
        });
    }
}

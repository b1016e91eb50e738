/*
 * Binds each BrandItem to a logo cell: the logo URL goes through ImageLoader, the name into the
 * label and a click to BrandListAdapter.openBrand, so logos and rows open the same detail page.
 * Holders are anonymous ViewHolders, and each bind looks its views up with findViewById.
 */
package com.rallemex.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.page.brand.bean.BrandItem;

import java.util.List;

/** The strip of brand logos over a category page; a tap opens the brand. */
public class BrandLogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<BrandItem> brands;

    public BrandLogoAdapter(Activity activity, List<BrandItem> brands) {
        this.activity = activity;
        this.brands = brands;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), R.layout.item_brand_logo, null)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // BrandListPresenterImpl passes this adapter the same list as the BrandListAdapter, so the
        // logos and the rows show the brands in one order.
        final BrandItem brand = brands.get(position);
        ImageLoader.load(activity, brand.getBrand_logo(), (ImageView) holder.itemView.findViewById(R.id.img_brand_logo));
        ((TextView) holder.itemView.findViewById(R.id.tv_brand_logo_name)).setText(brand.getBrand_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrandListAdapter.openBrand(activity, brand.getBrand_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }
}

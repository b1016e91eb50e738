/*
 * Backs the guidance grid: each cell shows an item's icon and title, and a tap reports the cell's
 * view and position to one optional listener. Views are recycled, so each bind resets the image,
 * text and click handler.
 */
package com.rallemex.shoppingguide.page.index.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.page.index.home.obj.MGuidanceData;

import java.util.List;

/** The guidance grid's cells: an icon over its title; a tap is reported with its position. */
public class HomeGuidanceAdapter extends BaseAdapter {
    private final Context context;
    private final List<MGuidanceData.GuidanceItem> items;
    /**
     * May stay null, and taps are then ignored; it is read at tap time, so it can be set after
     * cells exist.
     */
    private OnGuidanceItemClickListener listener;

    public HomeGuidanceAdapter(Context context, List<MGuidanceData.GuidanceItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnGuidanceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Narrows the return type, so callers get the item without a cast.
     */
    @Override
    public MGuidanceData.GuidanceItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : View.inflate(context, R.layout.item_home_icon_cell, null);
        ImageLoader.load(context, items.get(position).getItemIconUrl(), (ImageView) cell.findViewById(R.id.img_icon_cell));
        ((TextView) cell.findViewById(R.id.tv_icon_cell)).setText(items.get(position).getItemTitle());
        // A new handler on every bind captures this bind's position, so a recycled cell never
        // reports the position it had before.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        return cell;
    }

    public interface OnGuidanceItemClickListener {
        void onItemClick(View view, int position);
    }
}

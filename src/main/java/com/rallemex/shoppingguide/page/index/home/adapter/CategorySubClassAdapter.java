/*
 * Feeds a grid of level-2 category cells, each an icon loaded from the class's picture with its
 * name below; the list is read by position and never changed here.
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
import com.rallemex.shoppingguide.page.index.home.bean.ResponseCategoryPro;

import java.util.List;

/** A category's level-2 classes as icon cells. */
public class CategorySubClassAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResponseCategoryPro.DataBean.SubClassBean> subClasses;

    public CategorySubClassAdapter(Context context, List<ResponseCategoryPro.DataBean.SubClassBean> subClasses) {
        this.context = context;
        this.subClasses = subClasses;
    }

    /**
     * Typed form of getItem, so callers need no cast.
     */
    public ResponseCategoryPro.DataBean.SubClassBean getSubClass(int position) {
        return subClasses.get(position);
    }

    @Override
    public int getCount() {
        return subClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return subClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names a place in the list, not a class.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when given one, otherwise inflates a new one without a parent;
        // either way both icon and name are set again below, so no old values remain.
        View cell = convertView != null ? convertView : View.inflate(context, R.layout.item_home_icon_cell, null);
        ImageLoader.load(context, subClasses.get(position).getPic(), (ImageView) cell.findViewById(R.id.img_icon_cell));
        ((TextView) cell.findViewById(R.id.tv_icon_cell)).setText(subClasses.get(position).getName());
        return cell;
    }
}

/* Stand-in for the flowlayout library's TagAdapter (no registry serves it): makes one view per tag. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> tags;
    TagFlowLayout layout;

    public TagAdapter(List<T> tags) {
        this.tags = tags;
    }

    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    public T getItem(int position) {
        return tags.get(position);
    }

    public abstract View getView(TagFlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.fill();
        }
    }
}

/*
 * Stand-in for the support library's LinearLayoutManager (no registry serves it): items in one
 * column (vertical) or one row (horizontal), or in rows of spans for GridLayoutManager.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    int getOrientation() {
        return orientation;
    }

    int getSpans() {
        return 1;
    }

    @Override
    int layoutItems(int across) {
        int spans = getSpans();
        int slot = across / spans;
        int along = 0;
        List<RecyclerView.ViewHolder> holders = recyclerView.holders;
        for (int rowStart = 0; rowStart < holders.size(); rowStart += spans) {
            int rowExtent = 0;
            for (int i = rowStart; i < Math.min(rowStart + spans, holders.size()); i++) {
                RecyclerView.ViewHolder holder = holders.get(i);
                Rect offsets = recyclerView.measureItem(holder, slot);
                int start = (i - rowStart) * slot;
                if (orientation == VERTICAL) {
                    int left = start + offsets.left;
                    int top = along + offsets.top;
                    holder.frame.set(left, top, left + holder.itemView.getMeasuredWidth(),
                            top + holder.itemView.getMeasuredHeight());
                    rowExtent = Math.max(rowExtent, offsets.top + holder.itemView.getMeasuredHeight() + offsets.bottom);
                } else {
                    int left = along + offsets.left;
                    int top = start + offsets.top;
                    holder.frame.set(left, top, left + holder.itemView.getMeasuredWidth(),
                            top + holder.itemView.getMeasuredHeight());
                    rowExtent = Math.max(rowExtent, offsets.left + holder.itemView.getMeasuredWidth() + offsets.right);
                }
            }
            along += rowExtent;
        }
        return along;
    }

    public int findLastVisibleItemPosition() {
        List<Integer> visible = recyclerView.visiblePositions();
        return visible.isEmpty() ? -1 : visible.get(visible.size() - 1);
    }
}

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

    /**
     * The context and reverseLayout are ignored. The support library lays items out from the end
     * when reverseLayout is true.
     */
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

    int getSpanSize(int position) {
        return 1;
    }

    @Override
    int layoutItems(int across) {
        int spans = getSpans();
        int slot = across / spans;
        int along = 0;
        List<RecyclerView.ViewHolder> holders = recyclerView.holders;
        int next = 0;
        while (next < holders.size()) {
            int rowExtent = 0;
            int column = 0;
            while (next < holders.size() && (column == 0 || column + getSpanSize(next) <= spans)) {
                RecyclerView.ViewHolder holder = holders.get(next);
                int span = Math.min(getSpanSize(next), spans);
                Rect offsets = recyclerView.measureItem(holder, slot * span);
                int start = column * slot;
                column += span;
                next++;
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

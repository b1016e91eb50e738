/*
 * Stand-in for the support library's StaggeredGridLayoutManager (no registry serves it): vertical
 * columns, each item going to the shortest column; a full-span item starts below all columns.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.Arrays;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private final int spanCount;
    private int[] spanOfItem = new int[0];

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        // The orientation argument is ignored, so items always go into vertical columns, unlike
        // the support library, which also lays them out horizontally.
        this.spanCount = spanCount;
    }

    @Override
    int layoutItems(int across) {
        int slot = across / spanCount;
        int[] bottoms = new int[spanCount];
        spanOfItem = new int[recyclerView.holders.size()];
        for (RecyclerView.ViewHolder holder : recyclerView.holders) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            boolean full = lp instanceof LayoutParams && ((LayoutParams) lp).fullSpan;
            int column = 0;
            int top;
            if (full) {
                top = max(bottoms);
            } else {
                for (int i = 1; i < spanCount; i++) {
                    if (bottoms[i] < bottoms[column]) {
                        column = i;
                    }
                }
                top = bottoms[column];
            }
            Rect offsets = recyclerView.measureItem(holder, full ? across : slot);
            int left = column * slot + offsets.left;
            holder.frame.set(left, top + offsets.top, left + holder.itemView.getMeasuredWidth(),
                    top + offsets.top + holder.itemView.getMeasuredHeight());
            int bottom = holder.frame.bottom + offsets.bottom;
            spanOfItem[holder.position] = full ? -1 : column;
            if (full) {
                Arrays.fill(bottoms, bottom);
            } else {
                bottoms[column] = bottom;
            }
        }
        return max(bottoms);
    }

    private static int max(int[] values) {
        int max = 0;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    /** For each column, the last visible item placed in it (a full-span item counts for all). */
    public int[] findLastVisibleItemPositions(int[] into) {
        int[] result = into != null && into.length == spanCount ? into : new int[spanCount];
        Arrays.fill(result, -1);
        for (int position : recyclerView.visiblePositions()) {
            int span = spanOfItem[position];
            if (span < 0) {
                Arrays.fill(result, position);
            } else {
                result[span] = position;
            }
        }
        return result;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean fullSpan;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setFullSpan(boolean fullSpan) {
            this.fullSpan = fullSpan;
        }

        public boolean isFullSpan() {
            return fullSpan;
        }
    }
}

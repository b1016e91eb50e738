/*
 * The spacing is converted from dp to pixels once, when constructed, and getItemOffsets applies it
 * to each cell.
 */
package com.rallemex.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.lordatix.lib_base.util.DimenUtil;

/** Space between the home list's cells: goods cells get a gap on each side, full-width modules none. */
public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HomePickSpaceItemDecoration(Context context, int spaceDp) {
        this.space = DimenUtil.dpToPx(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only staggered-grid cells can be full-span; cells under any other layout manager always
        // get the gap.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan()) {
            return;
        }
        // Half the space on each side makes two neighbours sum to the full gap; integer division
        // drops an odd pixel, so 9 px yields 4 and 4.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}

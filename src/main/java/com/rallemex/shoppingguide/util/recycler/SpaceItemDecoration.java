package com.rallemex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordatix.lib_base.util.DimenUtil;

/**
 * Space around list items. Type 10024 is a two-column grid (gaps between the columns), 10003 the
 * two-column recommend grid (space all round); the others are single-column lists (space below
 * each item).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int layoutType;
    private final int space;

    public SpaceItemDecoration(Context context, int layoutType, int spaceDp) {
        this.layoutType = layoutType;
        this.space = DimenUtil.dpToPx(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (layoutType == 10024 || layoutType == 10003) {
            int half = space / 2;
            // Even positions are the left column. Each side of the gap takes half, so the columns
            // sit one space apart.
            outRect.left = position % 2 == 0 ? 0 : half;
            outRect.right = position % 2 == 0 ? half : 0;
            outRect.bottom = space;
            if (layoutType == 10003) {
                // Example with space 10px: left items get 5 on the left and 10 on the right, right
                // items 10 and 5.
                outRect.left += half;
                outRect.right += half;
                // Only the first row, positions 0 and 1, gets space above.
                outRect.top = position < 2 ? space : 0;
            }
        } else {
            outRect.bottom = space;
        }
    }
}

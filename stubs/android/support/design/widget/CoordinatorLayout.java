/*
 * Stand-in for the design library's CoordinatorLayout (no registry serves it): a FrameLayout that
 * places each child without a layout_gravity below its AppBarLayout, following the bar's offset.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AppBarLayout bar = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout) {
                bar = (AppBarLayout) getChildAt(i);
            }
        }
        if (bar == null) {
            return;
        }
        int below = bar.getBottom() + bar.getOffset();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child without a layout_gravity is moved below the bar, whether or not it has a
            // layout_behavior. In the design library, only children with a scrolling-view behavior
            // are placed below an AppBarLayout.
            if (child != bar && ((LayoutParams) child.getLayoutParams()).gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                int height = Math.max(0, bottom - top - below);
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                child.layout(child.getLeft(), below, child.getRight(), below + height);
            }
        }
    }
}

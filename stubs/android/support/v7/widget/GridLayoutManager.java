/*
 * Stand-in for the support library's GridLayoutManager (no registry serves it): vertical rows of
 * spanCount equal columns.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    int getSpans() {
        return spanCount;
    }
}

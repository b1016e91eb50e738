/*
 * Adds nothing to RecyclerView beyond its two constructors, so layouts and code create it just
 * like the base class.
 */
package com.rallemex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The app's goods lists. */
public class BetterRecyclerView extends RecyclerView {
    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.rallemex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A row of tab indicators (the home tab bar, the ddq rounds) laid out by a list adapter. */
public class RecyclerIndicatorView extends RecyclerView {
    /**
     * Behaves exactly as RecyclerView; the layout of the indicators comes from the adapter and
     * layout manager set on it.
     */
    public RecyclerIndicatorView(Context context) {
        super(context);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

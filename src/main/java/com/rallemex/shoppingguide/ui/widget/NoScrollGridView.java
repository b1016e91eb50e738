package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A grid that does not scroll itself: as tall as all its rows. */
public class NoScrollGridView extends MyGridView {
    /**
     * All measuring comes from MyGridView; this class adds no behaviour of its own.
     */
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

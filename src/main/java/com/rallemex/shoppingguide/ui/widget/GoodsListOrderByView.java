package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The sort bar over a goods list; its presenter fills in the sort buttons. */
public class GoodsListOrderByView extends LinearLayout {
    /**
     * The constructors add no children; the sort buttons come from its presenter.
     */
    public GoodsListOrderByView(Context context) {
        super(context);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

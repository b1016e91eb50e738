package com.rallemex.shoppingguide.page.index.category.widget.vertical;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The category tab's pager of level-2 pages, driven by the vertical tabs beside it. */
public class DummyViewPager extends ViewPager {
    public DummyViewPager(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this two-argument constructor, so it must stay for the pager to be
     * declared in a layout.
     */
    public DummyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

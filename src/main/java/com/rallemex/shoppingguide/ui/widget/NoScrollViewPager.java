/*
 * Refuses every touch, so only code can change the page, never a drag.
 */
package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A pager that does not swipe: its pages change only by setCurrentTab. */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentTab(int tab, boolean smoothScroll) {
        setCurrentItem(tab, smoothScroll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining the event means a drag on the pager itself never turns the page.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false never takes a gesture away from a page's children, so taps and scrolls
        // inside a page still reach its views.
        return false;
    }
}

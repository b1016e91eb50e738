/*
 * Builds one text tab per page of a ViewPager inside a horizontally scrolling strip and keeps the
 * tabs and the pager in step. setViewPager puts a single wrapper listener on the pager. It
 * restyles the tabs through select and forwards each callback to pageChangeListener, which is
 * either the caller's listener or the one the pager already held. A tap goes the other way: it
 * sets the pager's current item, and the wrapper's onPageSelected then restyles the tabs. Text
 * sizes and the scroll offset are read on each select, so a later change shows at the next page
 * change or setTextSize call.
 */
package com.rallemex.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tab titles, one per page of a ViewPager: a tap shows that page, and the
 * shown page's title is bold, in its own size, and scrolled into view (shifted by the scroll
 * offset). Page changes are passed on to the listener given here.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * Holds one TextView per page, in page order; select relies on child i being page i's tab.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Defaults in sp, replaced by setTextSize.
     */
    private float selectedTextSize = 15;
    private float normalTextSize = 14;
    /**
     * Pixels added to a tab's left edge when scrolling it into view; a negative value leaves room
     * to its left.
     */
    private int scrollOffset;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the view's width when the tabs are narrower than it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Text sizes in sp of the shown tab and of the others. */
    public void setTextSize(float selectedSp, float normalSp) {
        this.selectedTextSize = selectedSp;
        this.normalTextSize = normalSp;
        // Restyles at once; before a pager is set the strip is empty, so nothing changes.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Shows the pager's pages as tabs. A listener already on the pager keeps hearing its page
     * changes (r7's pager takes only one listener, so this one passes them on).
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // A listener given through setOnPageChangeListener wins; only when none was given is the
        // pager's current listener taken over, and a failed lookup leaves this field null.
        if (pageChangeListener == null) {
            pageChangeListener = currentListener(pager);
        }
        // Replaces the pager's listener; the wrapper reads pageChangeListener on every callback,
        // so a listener set later still takes effect.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The tabs are restyled before the forwarded listener runs.
                select(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Calling setViewPager again rebuilds the tabs from the adapter instead of appending to
        // them.
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12dp of side padding in pixels, for example 24px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // A pager without an adapter gets no tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at tap time, so a tap goes to the pager set most recently.
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Styles the tabs for the page already shown, since no onPageSelected arrives for that
        // page.
        select(pager.getCurrentItem());
    }

    private static ViewPager.OnPageChangeListener currentListener(ViewPager pager) {
        try {
            // Reads the pager's private listener field by reflection; on a ViewPager without that
            // field the lookup fails and null is returned.
            java.lang.reflect.Field field = ViewPager.class.getDeclaredField("mOnPageChangeListener");
            field.setAccessible(true);
            return (ViewPager.OnPageChangeListener) field.get(pager);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * The chosen tab gets the selected state and bold text at selectedTextSize, and every other
     * tab gets the default typeface at normalTextSize. The strip then scrolls to the tab's left
     * edge plus scrollOffset.
     */
    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedTextSize : normalTextSize);
        }
        // An out-of-range position, such as 0 on an empty strip, marks no tab as selected and
        // skips the scroll.
        if (position < tabStrip.getChildCount()) {
            // Clamped at 0: a tab at left 300 with offset -100 scrolls to 200, and one at left 50
            // scrolls to 0 rather than -50.
            smoothScrollTo(Math.max(0, tabStrip.getChildAt(position).getLeft() + scrollOffset), 0);
        }
    }
}

/*
 * Builds one VerticalTab per adapter title in a vertical LinearLayout inside the scroll view, and
 * routes each tap through setTabSelected, which marks exactly that tab selected and calls the
 * listener. The selected index decides whether the listener hears a new selection or a
 * reselection; setTabAdapter resets it so the first tab always counts as new.
 */
package com.rallemex.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling column of tabs made from a TabAdapter. Tapping a tab, or setTabSelected, selects it
 * and tells the listener: onTabSelected for a new tab, onTabReselected for the one already shown.
 */
public class VerticalTabLayout extends ScrollView {
    /**
     * The only child of the scroll view; tabs are its children, so a child's index equals its tab
     * position.
     */
    private final LinearLayout tabStrip;
    private OnTabSelectedListener listener;
    /**
     * Read only when setTabAdapter builds tabs, so a change applies from the next setTabAdapter
     * call.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means nothing is selected yet.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            VerticalTab tab = new VerticalTab(getContext());
            tab.setText(adapter.getTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
        }
        // Tab 0 is selected as soon as tabs exist, so a listener set before this call hears
        // onTabSelected(tab 0, 0); one set after does not.
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    /**
     * position must be a child index: selection is applied by comparing each child's index to it.
     */
    public void setTabSelected(int position) {
        VerticalTab tab = (VerticalTab) tabStrip.getChildAt(position);
        boolean reselected = position == selected;
        selected = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(VerticalTab tab, int position);

        void onTabReselected(VerticalTab tab, int position);
    }

    public interface TabAdapter {
        int getCount();

        String getTitle(int position);
    }
}

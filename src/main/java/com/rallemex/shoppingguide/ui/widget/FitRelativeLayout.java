package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A relative layout that keeps its content clear of the system bars. */
public class FitRelativeLayout extends RelativeLayout {
    public FitRelativeLayout(Context context) {
        this(context, null);
    }

    public FitRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code so that every use fits the system windows without needing a layout
        // attribute.
        setFitsSystemWindows(true);
    }
}

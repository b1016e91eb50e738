/*
 * Adds nothing to DrawerLayout; both constructors pass straight to it, and the second is the one
 * used when inflating from XML.
 */
package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/** The search page's filter drawer. */
public class CustomDrawerLayout extends DrawerLayout {
    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

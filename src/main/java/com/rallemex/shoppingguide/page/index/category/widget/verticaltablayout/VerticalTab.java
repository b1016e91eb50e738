package com.rallemex.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;

/** One tab of a VerticalTabLayout: its title, marked selected when shown. */
public class VerticalTab extends TextView {
    public VerticalTab(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The selector follows setSelected, which VerticalTabLayout calls on every tab whenever
        // the selection changes.
        setBackgroundResource(R.drawable.selector_vertical_tab);
    }
}

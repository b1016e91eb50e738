/*
 * Passes each scroll change of a ScrollView, after the base class has handled it, to at most one
 * listener, which can be set or replaced at any time.
 */
package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A scroll view that tells a listener each scroll change. */
public class NotifyingScrollView extends ScrollView {
    /**
     * Null until set, and can be set back to null to stop the callbacks.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public NotifyingScrollView(Context context) {
        super(context);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * l and t are the new horizontal and vertical scroll positions in pixels; oldl and oldt are
     * the previous ones.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }
}

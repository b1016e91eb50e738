/*
 * Stand-in for the design library's AppBarLayout (no registry serves it): a vertical bar that is
 * expanded (offset 0) or collapsed (offset minus its height); listeners hear each offset change and
 * the enclosing CoordinatorLayout moves the content below it.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();
    private int offset;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Here animate is ignored and collapsing moves the full height; the library can animate and
     * collapses only by its scroll range.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        setOffset(expanded ? 0 : -getHeight());
    }

    void setOffset(int offset) {
        this.offset = offset;
        setTranslationY(offset);
        if (getParent() != null) {
            getParent().requestLayout();
        }
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    int getOffset() {
        return offset;
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

/*
 * Stand-in for the SwipeToLoadLayout library (no registry serves it): a container around its
 * swipe_target child. A downward pull past a threshold while the target is at its top, or a call
 * to setRefreshing(true), fires onRefresh when refresh is enabled.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private static final int PULL_THRESHOLD = 120;

    private OnRefreshListener refreshListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean starts = refreshing && !this.refreshing;
        this.refreshing = refreshing && refreshEnabled;
        if (starts && this.refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private View target() {
        View target = findViewById(getResources().getIdentifier("swipe_target", "id", getContext().getPackageName()));
        return target != null ? target : getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        View target = target();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && refreshEnabled && !refreshing
                && event.getY() - downY > PULL_THRESHOLD / 4f
                && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing moves while pulling here; the library drags the header and target down with the
        // finger.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > PULL_THRESHOLD) {
            setRefreshing(true);
        }
        return true;
    }
}

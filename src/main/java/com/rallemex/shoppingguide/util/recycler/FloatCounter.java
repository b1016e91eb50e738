package com.rallemex.shoppingguide.util.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

/**
 * Drives a goods list's float button: shown once the list is scrolled off its top, with the goods
 * seen up to the last visible position and the total; a tap on it scrolls the list back to the top.
 */
public class FloatCounter extends RecyclerView.OnScrollListener {
    private final RecyclerView list;
    private final View button;
    private final View numbers;
    private final TextView current;
    private final TextView total;
    private int totalCount;
    private int firstGoods;

    private FloatCounter(RecyclerView list, View button, View numbers, TextView current, TextView total) {
        this.list = list;
        this.button = button;
        this.numbers = numbers;
        this.current = current;
        this.total = total;
    }

    public static FloatCounter attach(final RecyclerView list, View button, View numbers, TextView current, TextView total) {
        FloatCounter counter = new FloatCounter(list, button, numbers, current, total);
        // With no button nothing is attached and every later call returns early, so the other
        // views may be null too.
        if (button == null) {
            return counter; // a page without a float button (a home column outside the home tab)
        }
        list.addOnScrollListener(counter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the top, without animation.
                list.scrollToPosition(0);
            }
        });
        return counter;
    }

    public void setTotal(int totalCount) {
        this.totalCount = totalCount;
        if (button == null) {
            return;
        }
        total.setText(String.valueOf(totalCount));
    }

    /** The total, for a list whose goods start at position firstGoods (after its modules). */
    public void setTotal(int totalCount, int firstGoods) {
        // Set before setTotal, so the next show counts from it.
        this.firstGoods = firstGoods;
        setTotal(totalCount);
    }

    /** Shows the counter for the last visible position, 0-based; rows past the goods are not counted. */
    public void show(int position) {
        if (button == null) {
            return;
        }
        // The counter shows only while the list can still scroll up, that is, while it is off its
        // top.
        boolean shown = list.canScrollVertically(-1);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        numbers.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Example: firstGoods 3, last visible 7 and total 50 show 5. The count is clamped to
        // 0..total.
        current.setText(String.valueOf(Math.max(0, Math.min(position + 1 - firstGoods, totalCount))));
        total.setText(String.valueOf(totalCount));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        show(lastVisible(recyclerView));
    }

    /**
     * Works only with linear managers (grids included) and staggered managers. Any other manager,
     * or none, makes the cast throw.
     */
    public static int lastVisible(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        int last = -1;
        // Each staggered span reports its own last position; the largest is taken, and -1 when
        // there are none.
        for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        return last;
    }
}

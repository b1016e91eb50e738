package com.rallemex.shoppingguide.util.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

/**
 * Drives a goods list's float button: shown once the list is scrolled past its first rows, with
 * the last visible position and the total; a tap on it scrolls the list back to the top.
 */
public class FloatCounter extends RecyclerView.OnScrollListener {
    private static final int SHOWN_FROM = 4;
    private final View button;
    private final View numbers;
    private final TextView current;
    private final TextView total;
    private int totalCount;

    private FloatCounter(View button, View numbers, TextView current, TextView total) {
        this.button = button;
        this.numbers = numbers;
        this.current = current;
        this.total = total;
    }

    public static FloatCounter attach(final RecyclerView list, View button, View numbers, TextView current, TextView total) {
        FloatCounter counter = new FloatCounter(button, numbers, current, total);
        list.addOnScrollListener(counter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
            }
        });
        return counter;
    }

    public void setTotal(int totalCount) {
        this.totalCount = totalCount;
        total.setText(String.valueOf(totalCount));
    }

    /** Shows the counter for the last visible position, 0-based. */
    public void show(int position) {
        boolean shown = position >= SHOWN_FROM;
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        numbers.setVisibility(shown ? View.VISIBLE : View.GONE);
        current.setText(String.valueOf(position + 1));
        total.setText(String.valueOf(totalCount));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        show(lastVisible(recyclerView));
    }

    public static int lastVisible(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        int last = -1;
        for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        return last;
    }
}

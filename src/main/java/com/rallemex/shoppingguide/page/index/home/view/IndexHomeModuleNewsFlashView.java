/*
 * setData builds the rows, one inflated headline each, and startFlipper rotates them after setting
 * the slide animations and the interval. The two can be called in either order, because flipping
 * cycles over whatever children exist at the time.
 */
package com.rallemex.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.home.obj.MNewsFlashData;

import java.util.List;

/** The news-flash ticker: one headline (tag and title) at a time, flipping upwards. */
public class IndexHomeModuleNewsFlashView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public IndexHomeModuleNewsFlashView(Context context) {
        super(context);
    }

    public IndexHomeModuleNewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The animations are loaded from the given activity on each call, so calling again reloads
     * them and resets the interval.
     */
    public void startFlipper(Activity activity, int intervalMs) {
        setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.flipper_in));
        setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.flipper_out));
        setFlipInterval(intervalMs);
        startFlipping();
    }

    public void setData(List<MNewsFlashData.NewsFlashItem> items, int startIndex) {
        // Removing the old rows first keeps repeated calls from stacking headlines.
        removeAllViews();
        for (MNewsFlashData.NewsFlashItem item : items) {
            View row = inflate(getContext(), R.layout.item_home_news_flash, null);
            ((TextView) row.findViewById(R.id.tv_news_flash_tag)).setText(item.getItemTitleTag());
            ((TextView) row.findViewById(R.id.tv_news_flash_title)).setText(item.getItemTitle());
            addView(row);
        }
        // ViewAnimator wraps an out-of-range index: with five rows, a startIndex of 5 shows the
        // first row and -1 shows the last.
        setDisplayedChild(startIndex);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Taps on a headline; the news flash reacts to none. */
    public interface OnItemClickListener {
    }
}

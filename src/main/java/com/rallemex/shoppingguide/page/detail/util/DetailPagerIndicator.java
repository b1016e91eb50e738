/*
 * Keeps a row of dots in step with a ViewPager page: as its page-change listener, it restyles
 * every dot each time a page is selected and ignores scrolling. The dot list and page count are
 * fixed at construction, and nothing runs before the first selection, so the caller gives the dots
 * their starting look.
 */
package com.rallemex.shoppingguide.page.detail.util;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.util.common.DensityUtil;

import java.util.List;

/**
 * @desction: 轮播圆点提示
 */

public class DetailPagerIndicator implements ViewPager.OnPageChangeListener {
    /**
     * Kept by reference, so later changes the caller makes to this list show up in the next
     * update.
     */
    private List<View> dots;
    private int pageCount;

    public DetailPagerIndicator(List<View> dots, int pageCount) {
        this.dots = dots;
        this.pageCount = pageCount;
    }

    /**
     * Dots do not follow scroll progress; they change only once a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 选中页面时刷新圆点
     */
    @Override
    public void onPageSelected(int position) {
        // Makes the selected dot 15dp wide and the others 5dp, all 5dp high with 2.5dp side
        // margins. Positions wrap with position % pageCount, so page 7 with 3 pages selects dot 1.
        // pageCount must be non-zero and no larger than dots.size().
        for (int k = 0; k < pageCount; k++) {
            // Every dot from 0 to pageCount - 1 is restyled on each call, so dots past pageCount
            // keep whatever look they had.
            if (position % pageCount == k) {
                // A new params object is built per dot, replacing any earlier params; the
                // WRAP_CONTENT sizes passed in are overwritten by the fixed dp values below.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = DensityUtil.dpToPx(2.5);
                layoutParams.rightMargin = DensityUtil.dpToPx(2.5);
                layoutParams.height = DensityUtil.dpToPx(5.0);
                layoutParams.width = DensityUtil.dpToPx(15.0);
                dots.get(k).setLayoutParams(layoutParams);
                dots.get(k).setBackgroundResource(R.drawable.shape_view_pager_dot_selected);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = DensityUtil.dpToPx(2.5);
                layoutParams.rightMargin = DensityUtil.dpToPx(2.5);
                layoutParams.height = DensityUtil.dpToPx(5.0);
                layoutParams.width = DensityUtil.dpToPx(5.0);
                dots.get(k).setLayoutParams(layoutParams);
                dots.get(k).setBackgroundResource(R.drawable.shape_view_pager_dot_normal);
            }
        }
    }

    /**
     * Scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

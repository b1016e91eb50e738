/*
 * Serves the category pager, building each page from the level-1 category at its position together
 * with the page name used for tracking.
 */
package com.rallemex.shoppingguide.page.index.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.rallemex.shoppingguide.page.index.category.CategoryLevel2Fragment;
import com.rallemex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.rallemex.shoppingguide.page.index.category.widget.vertical.DummyViewPager;

import java.util.List;

/** A page of level-2 classes per level-1 category. */
public class CategoryLevel2FgAdapter extends FragmentPagerAdapter {
    private List<CategoryLevel1> categories;
    private final String pageName;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel1> categories, DummyViewPager pager, String pageName) {
        super(fm);
        this.categories = categories;
        this.pageName = pageName;
    }

    /**
     * Swaps in a new list and tells the pager that its pages may have changed.
     */
    public void setCategoryList(List<CategoryLevel1> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for that position; a
        // fresh page is then built from the category.
        return CategoryLevel2Fragment.newInstance(categories.get(position), pageName);
    }

    @Override
    public int getCount() {
        return categories.size();
    }
}

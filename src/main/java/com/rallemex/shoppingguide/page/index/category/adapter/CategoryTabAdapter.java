/*
 * Feeds the vertical tab layout from the level-1 category list it is given: one tab per entry,
 * titled with the category's name.
 */
package com.rallemex.shoppingguide.page.index.category.adapter;

import android.support.v4.app.FragmentActivity;

import com.rallemex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.rallemex.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/** The category tab's vertical tabs: one per level-1 category, titled by its name. */
public class CategoryTabAdapter implements VerticalTabLayout.TabAdapter {
    /**
     * Kept as passed in, so the tab count follows whatever that list holds.
     */
    private final List<CategoryLevel1> categories;

    public CategoryTabAdapter(FragmentActivity activity, List<CategoryLevel1> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public String getTitle(int position) {
        return categories.get(position).getName();
    }
}

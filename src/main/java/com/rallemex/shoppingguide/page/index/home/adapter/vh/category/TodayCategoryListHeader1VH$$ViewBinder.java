/*
 * Fills the three view fields of TodayCategoryListHeader1VH from a view tree and clears them
 * again. Each view is fetched by id with findRequiredView, which fails with the quoted field
 * description when the id is absent; castView then converts it to the field's type, while vDivide
 * is kept as a plain View.
 */
package com.rallemex.shoppingguide.page.index.home.adapter.vh.category;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.ui.widget.NoScrollGridView;

public class TodayCategoryListHeader1VH$$ViewBinder<T extends TodayCategoryListHeader1VH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_category_list_header1, "field 'ivCategoryBanner'");
        target.ivCategoryBanner = finder.castView(view, R.id.image_category_list_header1, "field 'ivCategoryBanner'");
        view = finder.findRequiredView(source, R.id.grid_category_level_2, "field 'gridCategoryLevel2'");
        target.gridCategoryLevel2 = finder.castView(view, R.id.grid_category_level_2, "field 'gridCategoryLevel2'");
        view = finder.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
        target.vDivide = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, so the holder no longer references the views after
        // unbinding.
        target.ivCategoryBanner = null;
        target.gridCategoryLevel2 = null;
        target.vDivide = null;
    }
}

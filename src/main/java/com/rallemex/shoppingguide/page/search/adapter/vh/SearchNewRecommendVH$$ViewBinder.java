/*
 * Connects the recommendation holder to its layout: bind looks up the required RecyclerView by id
 * in source and stores it in the target's field, and unbind sets that field back to null.
 */
package com.rallemex.shoppingguide.page.search.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;

public class SearchNewRecommendVH$$ViewBinder<T extends com.rallemex.shoppingguide.page.search.adapter.vh.SearchNewRecommendVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_search_new_recommend, "field 'recycler_search_new_recommend'");
    // castView converts the view found above into the field's RecyclerView type.
    target.recycler_search_new_recommend = finder.castView(view, R.id.recycler_search_new_recommend, "field 'recycler_search_new_recommend'");
  }

  @Override public void unbind(T target) {
    target.recycler_search_new_recommend = null;
  }
}

package com.rallemex.shoppingguide.page.index.home.presenter;

/** A column page of the home tab. */
public interface ColumnPresenter {
    /**
     * Prepares the page's views. loadData then fills the page, and fills it again on each refresh.
     */
    void init();

    void loadData();
}

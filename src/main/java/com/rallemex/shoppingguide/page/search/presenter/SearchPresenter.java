package com.rallemex.shoppingguide.page.search.presenter;

public interface SearchPresenter {
    void initViews();

    void initData();

    /** Searches the shown keyword again from its first page. */
    void refreshData(int type);

    void destroy();

    /**
     * The state SearchResultAdapter reads every count and item from.
     */
    SearchResultHolder getSearchResultHolder();
}

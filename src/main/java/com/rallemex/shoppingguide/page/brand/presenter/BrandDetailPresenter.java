package com.rallemex.shoppingguide.page.brand.presenter;

public interface BrandDetailPresenter {
    /**
     * Sets up the list and the retry button but does not load.
     */
    void init();

    /** 70004 first load (with the loading view), 70001 pull to refresh. */
    void loadData(int type);

    /**
     * Drops pending answers so no callback reaches a destroyed view.
     */
    void destroy();
}

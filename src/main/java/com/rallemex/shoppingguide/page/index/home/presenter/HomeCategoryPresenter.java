package com.rallemex.shoppingguide.page.index.home.presenter;

/**
 * The category column's list: set up first, then loaded by type.
 */
public interface HomeCategoryPresenter {
    void initListView();

    void initListListener();

    /** 70002 first load (with the loading view), 70001 pull to refresh. */
    void loadGoods(int type);

    /**
     * The last visible list position, shown on the float counter.
     */
    void updatePosition(int position);
}

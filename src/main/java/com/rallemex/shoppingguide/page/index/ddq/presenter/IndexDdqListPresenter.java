package com.rallemex.shoppingguide.page.index.ddq.presenter;

/**
 * Loads and shows one rush-buy round's goods list.
 */
public interface IndexDdqListPresenter {
    /** The list position the float button's counter shows, 0-based. */
    void setCurrentPosition(int position);

    /** Starts the float button on the list. */
    void prepare();

    /** 70004 first load (with the loading view), 70001 pull to refresh. */
    void loadData(int type);
}

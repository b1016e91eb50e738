package com.rallemex.shoppingguide.page.rank.presenter;

/**
 * Drives one rank tab. setCurrentPosition does nothing before init.
 */
public interface SnapUpListPresenter {
    void init();

    /** 70004 first load (with the loading view), 70001 pull to refresh. */
    void loadData(int type);

    /** The list position the float button's counter shows, 0-based. */
    void setCurrentPosition(int position);
}

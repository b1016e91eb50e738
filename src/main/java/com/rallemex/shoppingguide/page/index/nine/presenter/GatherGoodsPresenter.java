package com.rallemex.shoppingguide.page.index.nine.presenter;

/**
 * Call initLayout before loadData, because a successful load uses the counter that initLayout
 * creates.
 */
public interface GatherGoodsPresenter {
    /** Lays the goods list out and starts its float button. */
    void initLayout();

    /** 70002 first load (with the loading view), 70001 pull to refresh. */
    void loadData(int type);
}

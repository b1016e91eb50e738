package com.rallemex.shoppingguide.page.favorite.presenter;

public interface IFavoritePresenter {
    /**
     * Wires the list, the manage bar and all the buttons. It does not load anything.
     */
    void init();

    /** 70002 first load (with the loading view), 70001 refresh. */
    void loadData(int type);
}

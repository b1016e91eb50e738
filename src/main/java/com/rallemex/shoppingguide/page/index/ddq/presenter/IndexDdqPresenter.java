/*
 * Starts loading the rush-buy tab's rounds into its view.
 */
package com.rallemex.shoppingguide.page.index.ddq.presenter;

public interface IndexDdqPresenter {
    void loadData();
}

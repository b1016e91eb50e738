/*
 * The calls a web page makes on its presenter: set up once, load, and refresh.
 */
package com.rallemex.shoppingguide.page.web.presenter;

public interface WebPresenter {
    void initWebView();

    void loadPage();

    void refreshPage();
}

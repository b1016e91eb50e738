/*
 * Builds the rank page's category tabs; initPage is the single entry point and also serves as the
 * retry action.
 */
package com.rallemex.shoppingguide.page.rank.presenter;

public interface SnapUpNewPresenter {
    void initPage();
}

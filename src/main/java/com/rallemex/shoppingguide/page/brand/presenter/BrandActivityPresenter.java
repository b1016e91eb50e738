/*
 * initPage sets up the page and loads its category tabs; it also serves as the retry action.
 */
package com.rallemex.shoppingguide.page.brand.presenter;

public interface BrandActivityPresenter {
    void initPage();
}

/*
 * Marks the full-screen page's presenter; it adds no calls to WebPresenter.
 */
package com.rallemex.shoppingguide.page.web.presenter;

public interface WebAllPresenter extends WebPresenter {
}

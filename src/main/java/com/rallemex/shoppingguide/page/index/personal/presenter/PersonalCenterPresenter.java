/*
 * Page calls: wire the views once, then refresh the user info and the sign-in state.
 */
package com.rallemex.shoppingguide.page.index.personal.presenter;

public interface PersonalCenterPresenter {
    void initViews();

    void refreshUserInfo();

    void refreshSignStatus();
}

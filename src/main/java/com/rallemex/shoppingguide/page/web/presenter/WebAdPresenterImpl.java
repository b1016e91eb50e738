package com.rallemex.shoppingguide.page.web.presenter;

import com.rallemex.shoppingguide.page.web.WebAdActivityView;

/** The ad page behaves as the in-app browser. */
public class WebAdPresenterImpl extends WebPresenterImpl implements WebAdPresenter {
    /**
     * The ad view is a WebActivityView, so the browser's handling applies unchanged.
     */
    public WebAdPresenterImpl(WebAdActivityView view) {
        super(view);
    }
}

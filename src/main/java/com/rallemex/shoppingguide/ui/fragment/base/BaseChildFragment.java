package com.rallemex.shoppingguide.ui.fragment.base;

import android.app.Activity;

/**
 * Base of the tab pages of the home screen: BaseFragment's template, with the host activity also
 * kept statically for the pages' static helpers.
 */
public abstract class BaseChildFragment extends BaseFragment {

    protected static Activity hostActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Shared by every page: it holds whichever activity attached last, and it is not cleared
        // on detach.
        hostActivity = activity;
    }
}

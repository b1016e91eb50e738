package com.rallemex.shoppingguide.page.index.aindex.presenter;

import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;

/** The main tab host's work: its five tab pages, the tab bar, the overlays, its data and the update check. */
public interface IndexPresenter {
    /**
     * Must run before getTabPage, which uses the pager's adapter.
     */
    void initViewPager();

    void initTabIndicator();

    void initAdDialog();

    void initUserDialog();

    /**
     * Loads the index data; the update check is separate.
     */
    void start();

    void loadIndexData();

    BaseFragment getTabPage(int index);

    void checkUpdate();
}
